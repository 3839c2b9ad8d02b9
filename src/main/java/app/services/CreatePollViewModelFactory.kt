package app.services

import app.analytics.AnalyticsTracker
import app.list.CreatePollViewModel
import app.polls.AvatarUploader
import app.polls.GroupRepository
import app.polls.PollRepository
import com.google.firebase.auth.FirebaseAuth

/** The container's assisted factory for the poll editor: the group id comes from the screen, the rest from the container. */
class CreatePollViewModelFactory(private val factory: ServiceFactory) : CreatePollViewModel.Factory {
    override fun create(groupId: String): CreatePollViewModel = CreatePollViewModel(
        groupId,
        factory.container.firebaseAuthProvider.get() as FirebaseAuth,
        factory.container.groupRepositoryProvider.get() as GroupRepository,
        factory.container.pollRepositoryProvider.get() as PollRepository,
        factory.container.avatarUploaderProvider.get() as AvatarUploader,
        factory.container.analyticsTrackerProvider.get() as AnalyticsTracker,
    )
}
