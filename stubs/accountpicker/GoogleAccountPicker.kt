// Stand-in for Google's account picker, the sign-in service behind Credential Manager's "Sign in with Google"
// (normally the credentials-play-services-auth provider with Google Play services, not available here). It is
// registered in the app manifest as the device's credential provider, which Credential Manager falls back to when
// the platform has none. Asked for a Google ID token, it answers for the account the person at the picker picks:
// an unsigned ID token (a JWT) for the fixed test account, whose "sub" claim names the Firebase Auth account.
package accountpicker

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

class GoogleAccountPicker(private val context: Context) : CredentialProvider {
    /** A Google account on the device. */
    data class Account(val id: String, val email: String, val name: String)

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetSignInWithGoogleOption>().firstOrNull()
        val account = pickedAccount
        executor.execute {
            when {
                option == null -> callback.onError(NoCredentialException("No Google sign-in was asked for"))
                account == null -> callback.onError(GetCredentialCancellationException("The account picker was dismissed"))
                else -> callback.onResult(GetCredentialResponse(credentialFor(account, option.serverClientId)))
            }
        }
    }

    private fun credentialFor(account: Account, audience: String): GoogleIdTokenCredential {
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", audience)
            .put("sub", account.id)
            .put("email", account.email)
            .put("name", account.name)
            .put("iat", now)
            .put("exp", now + 3600)
        val idToken = listOf(JSONObject().put("alg", "none").put("typ", "JWT"), claims)
            .joinToString(".", postfix = ".") { encode(it.toString()) }
        return GoogleIdTokenCredential.Builder()
            .setId(account.email)
            .setIdToken(idToken)
            .setDisplayName(account.name)
            .build()
    }

    private fun encode(json: String): String =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("The account picker saves no credentials")) }
    }

    companion object {
        val testAccount = Account("100000000000000000001", "test.account@example.com", "Test Account")

        /** What the person at the picker does: picks this account, or dismisses the picker when null. */
        @Volatile
        var pickedAccount: Account? = testAccount
    }
}
