package com.talsalor.app.host

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.Base64
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's Google account, as Android's Credential Manager offers it to Sign in with Google
 * (Robolectric's credential service never answers). The account is named by the setting talsalor.googleAccount
 * (its email, which is its Google id here); it answers a Sign in with Google request with an unsigned Google
 * ID token (a JWT: issuer Google, audience the request's server client id, subject the account). With no
 * account set, the device has no credential to offer. Registered in src/test/resources/robolectric.properties.
 */
@Implements(value = CredentialManager::class, minSdk = 34)
class ShadowCredentialManager {
    @Implementation
    protected fun getCredential(context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
                                executor: Executor, callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>) {
        val account = System.getProperty("talsalor.googleAccount")
        val option = request.credentialOptions.find { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
        executor.execute {
            if (account.isNullOrEmpty() || option == null) {
                callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account on this device"))
            } else {
                val audience = GetSignInWithGoogleOption.createFrom(option.credentialRetrievalData).serverClientId
                val google = GoogleIdTokenCredential.Builder().setId(account).setIdToken(idToken(account, audience)).build()
                callback.onResult(GetCredentialResponse(Credential(google.type, google.data)))
            }
        }
    }

    private fun idToken(account: String, audience: String): String {
        val now = System.currentTimeMillis() / 1000
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return listOf("""{"alg":"none","typ":"JWT"}""",
            """{"iss":"https://accounts.google.com","aud":"$audience","sub":"$account","email":"$account","iat":$now,"exp":${now + 3600}}""")
            .joinToString(".", postfix = ".") { encoder.encodeToString(it.toByteArray()) }
    }
}
