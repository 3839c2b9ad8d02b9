package app.poll.reveal

import app.analytics.AnalyticsTracker
import app.di.RevealViewModelFactory
import app.di.VoteViewModelFactory
import app.cache.LocalImageCache
import app.vote.VoteViewModel
import app.polls.PollRepository
import app.polls.ReactionRepository
import com.google.firebase.auth.FirebaseAuth

internal class ViewModelCreator(private val groupId: String, private val kind: Int, private val pollId: String) : (Any?) -> Any {
    /**
     * 0 builds a RevealViewModel from a RevealViewModelFactory; any other value builds a VoteViewModel
     * from a VoteViewModelFactory, which takes no reaction repository.
     */
    override fun invoke(request: Any?): Any = when (kind) {
        0 -> {
                // The request type must match kind or this cast throws; each container entry is
                // cast to the type its constructor slot needs.
                val factory = (request as RevealViewModelFactory).factory
                RevealViewModel(groupId, pollId,
                factory.container.auth.get() as FirebaseAuth,
                factory.container.pollRepository.get() as PollRepository,
                factory.container.localImages.get() as LocalImageCache,
                factory.container.reactionRepository.get() as ReactionRepository,
                factory.container.analytics.get() as AnalyticsTracker)
            }
        else -> {
                val factory = (request as VoteViewModelFactory).factory
                VoteViewModel(groupId, pollId,
                factory.container.auth.get() as FirebaseAuth,
                factory.container.pollRepository.get() as PollRepository,
                factory.container.localImages.get() as LocalImageCache,
                factory.container.analytics.get() as AnalyticsTracker)
            }
    }
}
