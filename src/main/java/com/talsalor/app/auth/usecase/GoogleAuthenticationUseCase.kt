/*
 * Runs Google sign-in with a fallback. signIn first tries the One Tap request, which supports
 * saved passwords and Google ID tokens with auto-select turned off, and launches its pending
 * intent through the caller's launcher. If the request itself fails, it hands over to
 * GoogleAuthenticationBackupUseCase and the classic sign-in intent. The caller passes each
 * launcher's result to the matching extract method to get the ID token. oneTapClient is only set
 * by signIn, so extractGoogleIdTokenFromIntent relies on signIn having run first.
 */
package com.talsalor.app.auth.usecase

import android.content.Intent
import android.content.IntentSender
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class GoogleAuthenticationUseCase @Inject constructor(
    private val googleAuthenticationBackupUseCase: GoogleAuthenticationBackupUseCase
) {

    /**
     * Built lazily once and shared by all signIn calls.
     */
    private val signInRequest by lazy {
        @Suppress("DEPRECATION")
        BeginSignInRequest.builder()
            .setAutoSelectEnabled(false)
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(serverClientId)
                    .build()
            )
            .build()
    }

    private lateinit var oneTapClient: com.google.android.gms.auth.api.identity.SignInClient

    fun signIn(
        activity: TalsalorBaseActivity,
        launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
        backupLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        onSignInRequestComplete: () -> Unit
    ) {
        // Replaced on every signIn, so the later token extraction uses the client created for the
        // most recent activity.
        oneTapClient = Identity.getSignInClient(activity)
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(activity) { result ->
                try {
                    // A SendIntentException from launching is only logged here, and the backup
                    // flow is not tried in that case.
                    launcher.launch(
                        IntentSenderRequest.Builder(result.pendingIntent).build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Lumber.e("Couldn't start One Tap UI: ${e.localizedMessage}")
                }
            }
            .addOnFailureListener(activity) { e ->
                Lumber.e(e.localizedMessage ?: e.stackTraceToString())
                // Reached only when beginSignIn itself fails, so the caller gets the classic
                // sign-in intent through backupLauncher instead.
                googleAuthenticationBackupUseCase.authorize(activity, backupLauncher)
            }
            .addOnCompleteListener {
                // Runs after both success and failure, so the callback fires once whatever the
                // outcome.
                onSignInRequestComplete()
            }
    }

    /**
     * Returns null instead of throwing on any failure, and logs the message. This includes a call
     * made before signIn has set oneTapClient, since that access throws inside the try.
     */
    fun extractGoogleIdTokenFromIntent(result: Intent?): String? = try {
        val credential = oneTapClient.getSignInCredentialFromIntent(result)
        credential.googleIdToken
    } catch (e: Exception) {
        val errorMessage = e.localizedMessage ?: e.stackTraceToString()
        Lumber.e("Google oAuth failed with error $errorMessage")

        null
    }

    fun extractGoogleIdTokenFromActivityResult(result: ActivityResult): String? = try {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // task.result throws if the sign-in task did not succeed, and the catch turns that into a
        // null token.
        val account = task.result
        account.idToken
    } catch (e: Exception) {
        val errorMessage = e.localizedMessage ?: e.stackTraceToString()
        Lumber.e("Google oAuth failed with error $errorMessage")

        null
    }

    companion object {
        /**
         * Also used by GoogleAuthenticationBackupUseCase, so both flows request tokens for the
         * same client id.
         */
        const val serverClientId =
            "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
    }

}
