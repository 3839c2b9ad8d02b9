/*
 * Handles sign-in on top of Firebase Auth and the Credential Manager: anonymous sign-in, Google
 * sign-in that links or replaces an anonymous account, sign-out and account deletion. Each sign-in
 * path that yields a user runs syncUserProfile, which creates or upgrades the profile in
 * UserRepository. Google sign-in first gets an ID token from requestGoogleIdToken, then calls
 * linkAndSignIn when the current user is anonymous or signs in directly otherwise. Sign-out and
 * deletion end the same way: best-effort credential clearing, clearing preferences, then
 * auth.signOut.
 */
package app.auth

import android.app.Activity
import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import app.cache.LocalImageCache
import app.messaging.PushTokenManager
import app.poll.UserProfile
import app.polls.GroupRepository
import app.polls.UserRepository
import app.preferences.UserPreferences
import com.zalbedex.app.R
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.functions.FirebaseFunctions
import errors.errorMessageOf
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

internal class SignInManager @Inject constructor(
    private val context: Context,
    private val auth: FirebaseAuth,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val pushTokenManager: PushTokenManager,
    private val userPreferences: UserPreferences,
    private val functions: FirebaseFunctions,
    private val localImages: LocalImageCache
) {
    private val credentialManager = CredentialManager.create(context)

    // Emits the signed-in user whenever the auth state changes
    val authState: Flow<FirebaseUser?> = callbackFlow {
        // trySend is used because the listener is a plain callback and cannot suspend; a value
        // that cannot be buffered is dropped instead of blocking Firebase.
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser) }
        auth.addAuthStateListener(listener)
        // Keeps the flow open until the collector cancels, then detaches the listener so it is not
        // left registered on the shared FirebaseAuth.
        awaitClose { auth.removeAuthStateListener(listener) }
    }

    suspend fun deleteAccount() {
        // The server call runs first; if it throws or passes the 5-minute timeout, no local state
        // is cleared and the user stays signed in.
        functions.getHttpsCallable("deleteAccount").apply { setTimeout(5, TimeUnit.MINUTES) }.call().await()
        try {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
        } catch (e: Exception) {
            // Clearing the credential state is best effort
        }
        localImages.clearCache()
        userPreferences.clear()
        auth.signOut()
    }

    /**
     * Writes only when no profile exists or an anonymous profile now belongs to a non-anonymous
     * user; any other existing profile is left as it is.
     */
    suspend fun syncUserProfile(firebaseUser: FirebaseUser) {
        val existingProfile = userRepository.getUser(firebaseUser.uid)
        if (existingProfile != null) {
            // Update existing if anonymous -> linked via Google
            if (!firebaseUser.isAnonymous && existingProfile.isAnonymous) {
                // A null or blank Firebase display name and a null photo URL keep the stored
                // values, so linking never blanks out a profile.
                val updatedProfile = existingProfile.copy(
                    displayName = firebaseUser.displayName?.takeIf { it.isNotBlank() } ?: existingProfile.displayName,
                    photoUrl = firebaseUser.photoUrl?.toString() ?: existingProfile.photoUrl,
                    isAnonymous = false
                )
                userRepository.saveUser(updatedProfile)
            }
        } else {
            // First time setup
            val newProfile = UserProfile(
                id = firebaseUser.uid,
                displayName = firebaseUser.displayName?.takeIf { it.isNotBlank() } ?: getDefaultDisplayName(firebaseUser.uid),
                photoUrl = firebaseUser.photoUrl?.toString(),
                isAnonymous = firebaseUser.isAnonymous,
                createdAtMs = System.currentTimeMillis()
            )
            // For a new user with a null or blank Firebase name, the name comes from
            // getDefaultDisplayName.
            userRepository.saveUser(newProfile)
        }
    }

    fun getDefaultDisplayName(uid: String): String {
        // For uid "k3j9ab7q" the suffix is "AB7Q"; a uid shorter than four characters is used
        // whole.
        val suffix = uid.takeLast(4).uppercase()
        return context.getString(R.string.user_name_default_prefix, suffix)
    }

    suspend fun linkAndSignIn(anonymousUser: FirebaseUser, credential: AuthCredential): FirebaseUser? {
        return try {
            // When linking succeeds, the anonymous uid becomes the Google account's uid, so its
            // data stays in place.
            anonymousUser.linkWithCredential(credential).await().user
        } catch (e: FirebaseAuthUserCollisionException) {
            // The account already exists: sign in to it and rejoin the anonymous user's groups
            val inviteCodes = runCatching {
                // Invite codes are read under the anonymous uid before switching accounts; any
                // failure gives an empty list and sign-in goes on.
                groupRepository.loadUserGroups(anonymousUser.uid)
                    .map { it.inviteCode }
                    .filter { it.isNotBlank() }
            }.getOrDefault(emptyList())
            pushTokenManager.fetchAndUploadToken(anonymousUser.uid)
            // The credential from the exception is preferred when present; a null user returns
            // null, which signInWithGoogle reports as error_sign_in.
            val user = auth.signInWithCredential(e.updatedCredential ?: credential).await().user
                ?: return null
            syncUserProfile(user)
            for (inviteCode in inviteCodes) {
                // Each group is rejoined under the new uid on its own, and a failed join does not
                // stop the others.
                runCatching { groupRepository.joinGroup(inviteCode, user.uid) }
            }
            userPreferences.clear()
            user
        }
    }

    suspend fun requestGoogleIdToken(activity: Activity): String {
        val webClientId = context.getString(R.string.default_web_client_id)
        val googleIdOption = GetSignInWithGoogleOption.Builder(webClientId).build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        val result = credentialManager.getCredential(activity, request)
        // Any credential other than a CustomCredential of the Google ID token type throws, which
        // signInWithGoogle turns into an error_sign_in_google message.
        val credential = result.credential as? CustomCredential
            ?: throw IllegalStateException("Unexpected credential type")
        if (credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            throw IllegalStateException("Unexpected credential type")
        }
        return GoogleIdTokenCredential.createFrom(credential.data).idToken
    }

    /**
     * Signs in anonymously and makes sure a profile exists for the user.
     */
    suspend fun signInAnonymously(): Result<FirebaseUser> {
        return try {
            val result = auth.signInAnonymously().await()
            // A null user returns an error without throwing, so no profile is written.
            val user: FirebaseUser = result.user ?: return Result.Error(R.string.error_sign_in)
            syncUserProfile(user)
            Result.Success(user)
        } catch (e: Exception) {
            Result.Error(errorMessageOf(R.string.error_sign_in, e))
        }
    }

    /**
     * Requests a Google ID token and tries to sign the user in, linking an anonymous user if there is one.
     */
    suspend fun signInWithGoogle(activity: Activity): Result<FirebaseUser> {
        return try {
            val idToken = requestGoogleIdToken(activity)
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            val currentUser: FirebaseUser? = auth.currentUser
            // A signed-in non-anonymous user is not linked; the new credential simply signs in
            // over it.
            val user: FirebaseUser? = if (currentUser != null && currentUser.isAnonymous) {
                linkAndSignIn(currentUser, credential)
            } else {
                auth.signInWithCredential(credential).await().user
            }
            if (user == null) return Result.Error(R.string.error_sign_in)
            // After the collision path in linkAndSignIn the profile is already non-anonymous, so
            // this call writes nothing.
            syncUserProfile(user)
            Result.Success(user)
        } catch (e: GetCredentialCancellationException) {
            // These catches sit before the general Exception catch, so a user cancel gives
            // Cancelled instead of an error.
            Result.Cancelled
        } catch (e: NoCredentialException) {
            // No available Google credential gives the fixed message without exception details.
            Result.Error(R.string.error_sign_in_google)
        } catch (e: Exception) {
            Result.Error(errorMessageOf(R.string.error_sign_in_google, e))
        }
    }

    suspend fun signOut() {
        val user = auth.currentUser
        if (user != null) {
            val uid = user.uid
            if (uid != null) {
                // Runs while the user is still signed in, before credentials and preferences are
                // cleared.
                pushTokenManager.fetchAndUploadToken(uid)
            }
        }
        try {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
        } catch (e: Exception) {
            // Clearing the credential state is best effort
        }
        userPreferences.clear()
        // Same order as the end of deleteAccount: preferences are cleared before the auth state
        // changes.
        auth.signOut()
    }
}
