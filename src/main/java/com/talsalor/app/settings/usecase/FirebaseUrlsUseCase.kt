/*
 * Builds the web links the settings screen opens from the URLs in FirebaseRemoteConfigManager's
 * app data. The three properties are read once, when the use case is built, so later remote config
 * changes don't reach an existing instance. The two suspend builders re-read the web URL on each
 * call and add the stored token, passed through trimBearerFromAuthToken and urlEncoded, as the
 * auth_token query parameter.
 */
package com.talsalor.app.settings.usecase

import android.net.Uri
import com.talsalor.app.base.Environment
import com.talsalor.app.ext.trimBearerFromAuthToken
import com.talsalor.app.ext.urlEncoded
import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager
import com.talsalor.app.shared.store.TokenDataStore
import javax.inject.Inject

class FirebaseUrlsUseCase @Inject constructor(
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val tokenDataStore: TokenDataStore,
    private val environment: Environment,
) {
    val privacyPolicyLink = firebaseRemoteConfigManager.firebaseAppData?.urls?.privacyPolicy

    val termsAndConditionsLink = firebaseRemoteConfigManager
        .firebaseAppData?.urls?.terms

    /**
     * The environment's web URL is used only when remote config gives no web URL.
     */
    val webUrl = firebaseRemoteConfigManager.firebaseAppData?.urls?.web
        ?: environment.getWebUrl()

    suspend fun generatePurchasesLink(): String {
        val talsalorAuthToken = tokenDataStore.getTalsalorAuthToken()

        return Uri.parse(firebaseRemoteConfigManager.firebaseAppData?.urls?.web).buildUpon()
            .appendPath("on").appendPath("profile").appendPath("purchases")
            .appendQueryParameter("auth_token", talsalorAuthToken?.trimBearerFromAuthToken()?.urlEncoded())
            .build().toString()
    }

    suspend fun generateThreadsLink(channelId: Long): String {
        val talsalorAuthToken = tokenDataStore.getTalsalorAuthToken()

        // With channelId 42 the path becomes /t/42, followed by the same auth_token parameter.
        return Uri.parse(firebaseRemoteConfigManager.firebaseAppData?.urls?.web).buildUpon()
            .appendPath("t").appendPath(channelId.toString())
            .appendQueryParameter("auth_token", talsalorAuthToken?.trimBearerFromAuthToken()?.urlEncoded())
            .build().toString()
    }
}
