package com.zalbedex.app

import app.ui.ComposeHost
import com.google.firebase.auth.FirebaseAuth
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app as its host does and prints what the first screen shows (the README's start command). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsOnOnboarding() {
        FirebaseAuth.getInstance().signOut()
        val app = ComposeHost.startApp()
        app.waitFor("Sign in with Google", "Continue as guest")
        println("SCREEN: ${app.texts()}")
    }
}
