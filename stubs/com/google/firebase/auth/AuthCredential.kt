// Stand-in for Firebase Authentication's AuthCredential, GoogleAuthProvider and FirebaseAuthUserCollisionException
// (firebase-auth, not served). A Google ID token (a JWT) names its account by the "sub" claim and carries the
// holder's name and picture; a token that is not a JWT names an account by itself.
package com.google.firebase.auth

import com.google.firebase.FirebaseException
import org.json.JSONObject
import java.util.Base64

open class AuthCredential internal constructor(val provider: String, idToken: String) {
    private val claims = runCatching {
        JSONObject(String(Base64.getUrlDecoder().decode(idToken.split('.')[1].trimEnd('='))))
    }.getOrNull()

    internal val accountKey = provider + ":" + (claims?.optString("sub")?.takeIf { it.isNotEmpty() } ?: idToken)
    internal val name: String? = claims?.optString("name")?.takeIf { it.isNotEmpty() }
    internal val picture: String? = claims?.optString("picture")?.takeIf { it.isNotEmpty() }
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com", idToken ?: accessToken.orEmpty())
}

class FirebaseAuthUserCollisionException internal constructor(message: String, val updatedCredential: AuthCredential?) :
    FirebaseException(message)
