/*
 * Writes the user's display name and photo URL into the profile document keyed by the user's id,
 * suspending until the write's task completes.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import app.poll.UserProfile

internal class ProfileWriter(
    private val viewModel: PollViewModel,
    private val profile: UserProfile,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any failure of the write or the await is caught here, so nothing is thrown and no error
        // reaches the state.
        runCatching {
            viewModel.userRepository.profiles
                .document(profile.id)
                .set(
                    mapOf(
                        "displayName" to profile.displayName,
                        "photoUrl" to profile.photoUrl,
                    ),
                )
                .await()
        }
    }
}
