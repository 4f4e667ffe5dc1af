/*
 * Starts Google's older sign-in flow, asking for the account email and an ID token for
 * GoogleAuthenticationUseCase.serverClientId. It builds the client's sign-in intent and hands it
 * to a launcher the caller owns, so the result comes back through that launcher rather than
 * through this class.
 */
package com.talsalor.app.auth.usecase

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.talsalor.app.base.ui.TalsalorBaseActivity
import javax.inject.Inject

class GoogleAuthenticationBackupUseCase @Inject constructor() {

    /**
     * Built once on first use and reused by every authorize call.
     */
    private val googleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(GoogleAuthenticationUseCase.serverClientId)
            .build()
    }

    fun authorize(
        activity: TalsalorBaseActivity,
        backupLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        GoogleSignIn.getClient(activity, googleSignInOptions)
            .run {
                backupLauncher.launch(signInIntent)
            }
    }
}
