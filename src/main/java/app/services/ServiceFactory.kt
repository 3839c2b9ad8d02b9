/*
 * Builds the app's services and view models on demand for a dependency container, chosen by kind
 * and index. Kind 0 covers repositories, managers, preferences, caches and Firebase clients, and
 * other kinds cover view models and three factories. Dependencies are fetched through the
 * container's other providers, so how widely an object is shared depends on those providers. Each
 * call here either constructs a new object or asks Firebase for its instance. An index with no
 * branch throws an AssertionError that carries that index.
 */
package app.services

import app.account.PollViewModel
import app.analytics.AnalyticsTracker
import app.auth.SignInManager
import app.cache.LocalImageCache
import app.di.RevealViewModelFactory
import app.di.VoteViewModelFactory
import app.auth.AuthViewModel
import app.main.MainViewModel
import app.messaging.NotificationHelper
import app.messaging.PushTokenManager
import app.polls.AvatarUploader
import app.polls.GroupRepository
import app.polls.PollRepository
import app.polls.ReactionRepository
import app.polls.UserRepository
import app.preferences.UserPreferences
import app.preferenceview.PreferenceViewModel
import app.settingsview.SettingsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * container is public, so objects given this provider can reach the same providers.
 */
class ServiceFactory(
    val container: ServiceContainer,
    private val index: Int,
    private val kind: Int,
) : Provider<Any?> {
    /**
     * Each branch casts provider results to the expected type, so a provider that yields the wrong
     * object fails here with a ClassCastException.
     */
    override fun get(): Any? {
        // Kind 0 builds the container's singletons; any other kind builds the view models and
        // their assisted factories.
        when (kind) {
            // The index numbers do not follow dependency order; each branch pulls what it needs
            // through container providers at call time.
            0 -> return when (index) {
                13 -> PollRepository(
                    container.firestoreProvider.get() as FirebaseFirestore,
                    container.imageCacheProvider.get() as LocalImageCache
                )

                7 -> PushTokenManager(
                    container.messagingProvider.get() as FirebaseMessaging,
                    container.firebaseAuthProvider.get() as FirebaseAuth,
                    container.userRepositoryProvider.get() as UserRepository,
                    container.notificationHelperProvider.get() as NotificationHelper
                )

                // SignInManager takes the most dependencies of this group, including the push
                // token manager, so asking for it also resolves that manager's own dependencies.
                2 -> SignInManager(
                    Preconditions.checkNotNullFromProvides(container.contextModule.context),
                    container.firebaseAuthProvider.get() as FirebaseAuth,
                    container.userRepositoryProvider.get() as UserRepository,
                    container.groupRepositoryProvider.get() as GroupRepository,
                    container.pushTokenManagerProvider.get() as PushTokenManager,
                    container.userPreferencesProvider.get() as UserPreferences,
                    container.functionsProvider.get() as FirebaseFunctions,
                    container.imageCacheProvider.get() as LocalImageCache,
                )

                11 -> AnalyticsTracker(container.analyticsProvider.get() as FirebaseAnalytics)
                // The functions client is bound to the europe-central2 region, so its calls go to
                // functions in that region.
                9 -> FirebaseFunctions.getInstance("europe-central2")
                0 -> NotificationHelper(Preconditions.checkNotNullFromProvides(container.contextModule.context))
                12 -> FirebaseAnalytics.getInstance(Preconditions.checkNotNullFromProvides(container.contextModule.context))
                6 -> GroupRepository(
                    container.firestoreProvider.get() as FirebaseFirestore,
                    container.userRepositoryProvider.get() as UserRepository
                )

                // Firebase getInstance calls return the default app's shared client rather than a
                // new object.
                3 -> FirebaseAuth.getInstance()
                10 -> LocalImageCache(Preconditions.checkNotNullFromProvides(container.contextModule.context))
                5 -> FirebaseFirestore.getInstance()
                4 -> UserRepository(container.firestoreProvider.get() as FirebaseFirestore)
                8 -> FirebaseMessaging.getInstance()
                1 -> UserPreferences(Preconditions.checkNotNullFromProvides(container.contextModule.context))
                16 -> ReactionRepository(container.firestoreProvider.get() as FirebaseFirestore)
                15 -> FirebaseStorage.getInstance()
                14 -> AvatarUploader(
                    Preconditions.checkNotNullFromProvides(container.contextModule.context),
                    container.storageProvider.get() as FirebaseStorage,
                    container.imageCacheProvider.get() as LocalImageCache
                )

                else -> throw AssertionError(index)
            }

            else -> return when (index) {
                // Each factory receives this provider, which keeps the container reachable from
                // it.
                5 -> CreatePollViewModelFactory(this)
                6 -> RevealViewModelFactory(this)
                3 -> MainViewModel(
                    container.signInManagerProvider.get() as SignInManager,
                    container.pushTokenManagerProvider.get() as PushTokenManager
                )

                // PollViewModel pulls nine dependencies, including the context, analytics and
                // every repository except reactions.
                1 -> PollViewModel(
                    Preconditions.checkNotNullFromProvides(container.contextModule.context),
                    container.firebaseAuthProvider.get() as FirebaseAuth,
                    container.signInManagerProvider.get() as SignInManager,
                    container.userRepositoryProvider.get() as UserRepository,
                    container.groupRepositoryProvider.get() as GroupRepository,
                    container.pollRepositoryProvider.get() as PollRepository,
                    container.userPreferencesProvider.get() as UserPreferences,
                    container.imageCacheProvider.get() as LocalImageCache,
                    container.analyticsTrackerProvider.get() as AnalyticsTracker,
                )

                7 -> VoteViewModelFactory(this)
                0 -> AuthViewModel(
                    container.signInManagerProvider.get() as SignInManager,
                    container.analyticsTrackerProvider.get() as AnalyticsTracker
                )

                // The preference and settings view models both depend only on the user
                // preferences.
                2 -> PreferenceViewModel(container.userPreferencesProvider.get() as UserPreferences)
                4 -> SettingsViewModel(container.userPreferencesProvider.get() as UserPreferences)
                else -> throw AssertionError(index)
            }
        }
    }
}
