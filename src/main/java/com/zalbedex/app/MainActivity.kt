/*
 * Launcher activity setup. The activity's dependencies come from the application's
 * ServiceContainer: its activity component, and the preferences provider read at creation. The
 * main view model is created lazily on first access from a store, factory and extras supplied by
 * ActivityLambda instances. Both the launch intent and each later intent pass through
 * appState.readTarget before or alongside the content.
 */
package com.zalbedex.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.main.MainViewModel
import app.preferences.UserPreferences
import app.services.ActivityLambda
import app.services.MainScreenContent
import app.state.readTarget
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The launcher activity: gets its dependencies from the application's component, as Hilt's
 * generated base class would, and shows the app's content; a tapped notification's poll becomes
 * the target to open.
 */
@Suppress("UNCHECKED_CAST")
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Created on first access, which is the readTarget call in onCreate. The indexes 1, 0 and 2
     * select, in turn, the store, the factory and the extras, going by their casts.
     */
    internal val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ActivityLambda(this, 1) as () -> ViewModelStore,
        ActivityLambda(this, 0) as () -> ViewModelProvider.Factory,
        ActivityLambda(this, 2) as () -> CreationExtras,
    )
    /**
     * Assigned in onCreate; a read before that throws.
     */
    lateinit var userPreferences: UserPreferences

    /**
     * The cast fails if the application object is not ZalbeDexApp.
     */
    private val container get() = (application as ZalbeDexApp).container

    override fun generatedComponent(): Any = container.activityComponent()

    /**
     * Hilt's activity factory wraps the framework default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, in the order an injected Hilt activity uses, so the
        // field is ready for anything started during creation.
        userPreferences = container.userPreferencesProvider.get() as UserPreferences
        super.onCreate(savedInstanceState)
        mainViewModel.appState.readTarget(intent)
        setContent { MainScreenContent(this, 3)(currentComposer, 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to an existing instance update the target the same way as the launch
        // intent.
        mainViewModel.appState.readTarget(intent)
    }
}
