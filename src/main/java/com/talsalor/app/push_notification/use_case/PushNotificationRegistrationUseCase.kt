/*
 * Gates push-token work behind two checks before handing it to the repository. A token is fetched
 * only when Google Play services report success on this device, and a token is updated only when
 * the login use case gives back an auth token. Both methods return nothing, so a skipped call is
 * silent to the caller.
 */
package com.talsalor.app.push_notification.use_case

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.talsalor.app.auth.usecase.LoginUseCase
import com.talsalor.app.push_notification.repo.PushNotificationRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PushNotificationRegistrationUseCase @Inject constructor(
    @ApplicationContext
    private val applicationContext: Context,
    private val pushNotificationRepository: PushNotificationRepository,
    private val loginUseCase: LoginUseCase
) {
    suspend fun fetchAndStoreToken() {
        val googleApi = GoogleApiAvailability.getInstance()
        val resultCode = googleApi.isGooglePlayServicesAvailable(applicationContext)
        // Any result other than SUCCESS, such as services missing, outdated or disabled, ends the
        // call without fetching a token.
        if (resultCode != ConnectionResult.SUCCESS) {
            return
        }
        pushNotificationRepository.fetchAndStoreToken()
    }

    suspend fun updateTokenIfRequired(token: String) {
        // Only signed-in users get their push token updated
        loginUseCase.getAuthToken() ?: return
        pushNotificationRepository.updateTokenIfRequired(token)
    }
}
