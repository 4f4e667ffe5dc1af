package com.talsalor.app.player.provider.spotify.network

import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore
import com.talsalor.app.player.provider.spotify.usecase.RefreshSpotifyAuthorization
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/** An authenticator for Spotify's API. When an authorized request 401s, this will refresh the
 * authorization and create a new request if possible.
 */
class SpotifyAuthenticator @Inject constructor(
        private val spotifyAuthStore: SpotifyAuthStore,
        private val refreshSpotifyAuthorization: RefreshSpotifyAuthorization) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Take the token the failed request carried. If another thread refreshed since, the
        // tokens differ and the request is retried without a second refresh.
        val endingToken = response.request.header("Authorization")?.removePrefix("Bearer ")
        synchronized(this) {
            val currentToken = spotifyAuthStore.getAccessToken()

            // If the token has changed since this request was queued, then just rerun the request
            // with the already refreshed token
            if (currentToken != null && currentToken != endingToken) {
                return resume(response, currentToken)
            }

            // If the current token is no longer refreshable, then end the request.
            val refreshedToken = refreshSpotifyAuthorization.invoke().blockingGet().element()
            return if (refreshedToken != null) resume(response, refreshedToken.accessToken) else null
        }
    }

    private fun resume(response: Response, accessToken: String): Request {
        // The old header is removed first so the retried request carries exactly one Authorization
        // header.
        return response.request
                .newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "Bearer $accessToken")
                .build()
    }
}
