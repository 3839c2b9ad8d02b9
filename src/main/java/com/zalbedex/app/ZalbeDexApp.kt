package com.zalbedex.app

import android.app.Application
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import app.services.ServiceContainer
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application: holds the singleton component that activities, services and workers are
 * given their dependencies from, and gives WorkManager the factory for the widget's worker.
 */
class ZalbeDexApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    val container: ServiceContainer by lazy { ServiceContainer(ServiceContainer.ContextModule(this)) }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }

    override fun generatedComponent(): Any = container

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(container.workerFactory()).build()
}
