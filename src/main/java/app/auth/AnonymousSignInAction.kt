package app.auth

import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.Continuation

/**
 * Guest sign-in for [AuthViewModel.signIn]: an anonymous account with a default-name profile.
 */
class AnonymousSignInAction(
    private val viewModel: AuthViewModel,
    completion: Continuation<*>?
) : suspend () -> Result<FirebaseUser> {
    override suspend fun invoke(): Result<FirebaseUser> = viewModel.signInManager.signInAnonymously()
}
