/*
 * Gets a Google ID token from the Android Credential Manager and reports the result through
 * callbacks instead of a return value. signInWithGoogle sends the single request built in the
 * companion object and passes the response to parseToken. parseToken accepts either a typed
 * GoogleIdTokenCredential or a CustomCredential of the Google ID token type, which
 * parseCustomGoogleIdToken rebuilds. User cancellation goes to onCancel, failures go to onError as
 * a DisplayError, and coroutine cancellation is rethrown.
 */
package com.talsalor.app.auth.usecase

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.talsalor.app.auth.exception.InvalidCredentialsException
import com.talsalor.app.ext.className
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GoogleCredentialsUseCase @Inject constructor() {

    suspend fun signInWithGoogle(
        context: Context,
        onSuccess: (String) -> Unit,
        onError: (DisplayError) -> Unit,
        onCancel: () -> Unit
    ) {
        try {
            val result = CredentialManager
                .create(context)
                .getCredential(
                    context = context,
                    request = credentialsRequest
                )

            // parseToken can throw InvalidCredentialsException. The generic Exception handler
            // below catches it and passes it to onError. An exception thrown by onSuccess itself
            // would also end up there.
            onSuccess(parseToken(result))
        } catch (e: GetCredentialCancellationException) {
            Lumber.i("User cancelled sign in with Google")
            onCancel()
        } catch (e: GetCredentialProviderConfigurationException) {
            Lumber.e(e, "Google Play Services is outdated")
            onError(
                DisplayError.Talsalor(
                    title = "Google Play Services is outdated",
                    message = "Please update Google Play Services to sign in with Google"
                )
            )
        } catch (e: CancellationException) {
            // Coroutine cancellation must be caught and rethrown before the generic Exception
            // handler. Otherwise a cancelled scope would be reported through onError and the
            // coroutine would carry on.
            throw e
        } catch (e: Exception) {
            Lumber.e(e, "Error getting credential")
            onError(e.parseDisplayError())
        }
    }

    private fun parseToken(result: GetCredentialResponse): String {
        val credential = result.credential
        Lumber.d("parsing: ${credential.className}")

        return when {
            credential is GoogleIdTokenCredential -> {
                credential.idToken
            }

            // The Google credential can arrive as a CustomCredential carrying a data Bundle. The
            // type check keeps unrelated custom credentials out of the parser; those fall to the
            // else branch.
            credential is CustomCredential &&
                    credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL -> {
                parseCustomGoogleIdToken(credential)
            }

            else -> {
                throw InvalidCredentialsException(credential.type)
            }
        }
    }

    private fun parseCustomGoogleIdToken(credential: CustomCredential): String {
        try {
            return GoogleIdTokenCredential
                .createFrom(credential.data)
                .idToken
        } catch (e: Exception) {
            Lumber.e(e, "Error parsing custom Google ID token")
            // Any parse failure is rethrown as InvalidCredentialsException with the credential
            // type. signInWithGoogle then turns it into a DisplayError.
            throw InvalidCredentialsException(credential.type)
        }
    }

    companion object {
        private const val SERVER_CLIENT_ID =
            "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
        private val signInWithGoogleIdOption: GetSignInWithGoogleOption =
            GetSignInWithGoogleOption
                .Builder(serverClientId = SERVER_CLIENT_ID)
                .build()
        /**
         * Built once and reused by every sign-in call. It holds only the Sign in with Google
         * option tied to SERVER_CLIENT_ID.
         */
        private val credentialsRequest = GetCredentialRequest
            .Builder()
            .addCredentialOption(signInWithGoogleIdOption)
            .build()
    }
}
