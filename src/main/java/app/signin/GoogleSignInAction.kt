package app.signin

import android.app.Activity
import app.auth.AuthViewModel
import app.auth.Result
import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.Continuation

/**
 * Google sign-in for [AuthViewModel.signIn]: the account picker is shown over [activity], and a
 * guest account is linked to the picked one.
 */
class GoogleSignInAction(
    private val viewModel: AuthViewModel,
    private val activity: Activity,
    completion: Continuation<*>?
) : suspend () -> Result<FirebaseUser> {
    override suspend fun invoke(): Result<FirebaseUser> = viewModel.signInManager.signInWithGoogle(activity)
}
