/*
 * Creates and shares the app's objects for Hilt's view-model and WorkManager factories. Each
 * singleton binding is a ServiceFactory chosen by an index and wrapped in DoubleCheck: the first
 * get() builds the object and later calls return that same instance. View models come through the
 * inner classes. ActivityComponent reports which view-model classes exist. ViewModelComponentImpl
 * maps each class to a ServiceFactory whose third argument is 1, where the singletons use 0. Plain
 * view models are mapped as providers, and assisted ones as factories that are already built. The
 * worker factory builds EggWidgetWorker from the singleton providers.
 */
package app.services

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import app.polls.GroupRepository
import app.polls.PollRepository
import app.preferences.UserPreferences
import com.zalbedex.app.widget.EggWidgetWorker
import diagnostics.FailureTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.PollViewModel
import app.list.CreatePollViewModel
import app.auth.AuthViewModel
import app.main.MainViewModel
import app.poll.reveal.RevealViewModel
import app.preferenceview.PreferenceViewModel
import app.settingsview.SettingsViewModel
import app.vote.VoteViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The app's singleton component in the form Hilt generates: one provider per binding, each
 * singleton made once, and the activity and view-model components that Hilt's view-model factory
 * reads. Every object comes from [ServiceFactory].
 */
class ServiceContainer(@JvmField val contextModule: ContextModule) {
    /** The application context the bindings are built with. */
    class ContextModule(@JvmField val context: Context)

    /**
     * DoubleCheck caches the first result, so each index gives one instance for the container's
     * lifetime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun singleton(index: Int): Provider<Any?> =
        DoubleCheck.provider(ServiceFactory(this, index, 0) as Provider<Any>) as Provider<Any?>

    /**
     * These providers differ only in the index given to ServiceFactory, so the number alone
     * decides what each field supplies. Reusing or reordering a number changes the object a field
     * returns.
     */
    @JvmField val notificationHelperProvider = singleton(0)
    @JvmField val userPreferencesProvider = singleton(1)
    @JvmField val signInManagerProvider = singleton(2)
    @JvmField val firebaseAuthProvider = singleton(3)
    @JvmField val userRepositoryProvider = singleton(4)
    @JvmField val firestoreProvider = singleton(5)
    @JvmField val groupRepositoryProvider = singleton(6)
    @JvmField val pushTokenManagerProvider = singleton(7)
    @JvmField val messagingProvider = singleton(8)
    @JvmField val functionsProvider = singleton(9)
    @JvmField val imageCacheProvider = singleton(10)
    @JvmField val analyticsTrackerProvider = singleton(11)
    @JvmField val analyticsProvider = singleton(12)
    @JvmField val pollRepositoryProvider = singleton(13)
    @JvmField val avatarUploaderProvider = singleton(14)
    @JvmField val storageProvider = singleton(15)
    @JvmField val reactionRepositoryProvider = singleton(16)

    /**
     * The failure tracker is built directly instead of through ServiceFactory, but DoubleCheck
     * still makes it once.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val failureTrackerProvider: Provider<Any?> = DoubleCheck.provider(Provider<Any> { FailureTracker() }) as Provider<Any?>

    // The names the results and vote view-model factories read.
    @JvmField val auth = firebaseAuthProvider
    /**
     * Each alias is the same provider object, so pollRepository.get() and
     * pollRepositoryProvider.get() return the same instance.
     */
    @JvmField val pollRepository = pollRepositoryProvider
    @JvmField val localImages = imageCacheProvider
    @JvmField val reactionRepository = reactionRepositoryProvider
    @JvmField val analytics = analyticsTrackerProvider

    /**
     * Plain view models use indices 0 to 4 and assisted ones continue at 5 to 7, so no two
     * view-model classes share an index.
     */
    private val viewModels: Map<Class<*>, Int> = mapOf(
        AuthViewModel::class.java to 0,
        PollViewModel::class.java to 1,
        PreferenceViewModel::class.java to 2,
        MainViewModel::class.java to 3,
        SettingsViewModel::class.java to 4,
    )
    private val assistedViewModels: Map<Class<*>, Int> = mapOf(
        CreatePollViewModel::class.java to 5,
        RevealViewModel::class.java to 6,
        VoteViewModel::class.java to 7,
    )

    /** The factory WorkManager builds the widget's worker with. */
    fun workerFactory(): HiltWorkerFactory = HiltWorkerFactory(
        mapOf(
            EggWidgetWorker::class.java.name to Provider<WorkerAssistedFactory<out ListenableWorker>> {
                // Every call builds a new worker, but all workers share the singleton preferences,
                // repositories and failure tracker.
                WorkerAssistedFactory { context, parameters ->
                    EggWidgetWorker(
                        context,
                        parameters,
                        userPreferencesProvider.get() as UserPreferences,
                        pollRepositoryProvider.get() as PollRepository,
                        groupRepositoryProvider.get() as GroupRepository,
                        failureTrackerProvider.get() as FailureTracker,
                    )
                }
            },
        ),
    )

    /** The component an activity hands to Hilt's view-model factories. */
    fun activityComponent(): Any = ActivityComponent()

    private inner class ActivityComponent :
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
        // Every known class maps to true. The key set is the union of both maps, eight classes in
        // total.
        override fun getViewModelKeys(): Map<Class<*>, Boolean> = (viewModels.keys + assistedViewModels.keys).associateWith { true }

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelBuilder()

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, ViewModelBuilder())
    }

    private inner class ViewModelBuilder : ViewModelComponentBuilder {
        /**
         * The saved-state handle and lifecycle are ignored. Each setter returns the same builder
         * so the calls chain, and build() returns a new component every time.
         */
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = ViewModelComponentImpl()
    }

    @Suppress("UNCHECKED_CAST")
    private inner class ViewModelComponentImpl :
        ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Each call to this method creates a new ServiceFactory for every entry.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            viewModels.mapValues { (_, index) -> ServiceFactory(this@ServiceContainer, index, 1) as Provider<ViewModel> }

        /**
         * get() runs immediately, so each entry holds a factory object rather than a provider. The
         * !! throws if the result is null. These factories are what creationCallback receives, for
         * example the ViewModelCreator casts in PollUi.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
            assistedViewModels.mapValues { (_, index) -> ServiceFactory(this@ServiceContainer, index, 1).get()!! }
    }
}
