/*
 * Returns a current auth token or null. It reads the stored token and decodes it as a JWT after
 * trimBearerFromAuthToken. If the token is expired or near expiry, it asks the repo for a new one
 * and saves it; otherwise it returns the stored token. Any failure is logged and becomes null: no
 * stored token, a token that cannot be decoded, or a null refresh.
 */
package com.talsalor.app.auth.usecase

import com.auth0.android.jwt.JWT
import com.talsalor.app.auth.repo.RefreshAuthRepo
import com.talsalor.app.ext.trimBearerFromAuthToken
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.util.Lumber

import javax.inject.Inject

class RefreshAuthUseCase @Inject constructor(
    private val refreshAuthRepo: RefreshAuthRepo,
    private val tokenDataStore: TokenDataStore,
) {

    /**
     * checkNotNull throws IllegalStateException, which the catch below turns into null.
     */
    suspend fun getLatestAuth(): String? {
        return try {
            val authTokenWithBearer: String =
                checkNotNull(tokenDataStore.getTalsalorAuthToken()) {
                    "null auth token"
                }
            val jwt = JWT(authTokenWithBearer.trimBearerFromAuthToken())
            // Example: expiresAt 12:00:05 and server time 12:00:00 gives a limit of 11:59:55,
            // which is before now, so the token is refreshed.
            if (jwt.isExpiredWithBuffer()) {
                refreshAuth(authTokenWithBearer)
            } else {
                authTokenWithBearer
            }
        } catch (e: Exception) {
            Lumber.w("get latest auth failed: $e")
            null
        }
    }

    private suspend fun refreshAuth(authTokenWithBearer: String): String {
        Lumber.i("refreshing auth token")
        val refreshedAuthTokenWithBearer = checkNotNull(
            refreshAuthRepo.refreshAuth(authTokenWithBearer)
        ) {
            "null refreshed token"
        }
        // Saved before returning, so later calls read the new token instead of refreshing again.
        tokenDataStore.saveTalsalorAuthToken(refreshedAuthTokenWithBearer)
        return refreshedAuthTokenWithBearer
    }

    // A token without an expiry, or expiring within 10 seconds, counts as expired.
    private fun JWT.isExpiredWithBuffer(): Boolean {
        val expiration = expiresAt?.toInstant()?.minusMillis(10_000) ?: return true
        // Compared against ServerTime.now() rather than the device clock.
        return expiration.isBefore(ServerTime.now())
    }
}
