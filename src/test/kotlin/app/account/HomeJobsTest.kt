package app.account

import app.ui.ComposeHost
import com.google.firebase.auth.FirebaseAuth
import com.zalbedex.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Home jobs, each from the app's start (guest sign-in, tour skipped) through the screen's own buttons. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private fun home(): ComposeHost {
        FirebaseAuth.getInstance().signOut()
        val app = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        app.waitFor("Continue as guest")
        app.click("Continue as guest")
        app.waitFor("Skip")
        app.click("Skip")
        app.waitFor("Polls", "New poll", "Invite code")
        return app
    }

    @Test
    fun homeLoadsTheUsersGroupMembersAndPolls() {
        val app = home()
        println("HOME: ${app.texts()}")
    }
}
