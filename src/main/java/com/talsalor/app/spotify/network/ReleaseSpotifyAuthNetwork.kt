/*
 * Refreshes a Spotify access token through SpotifyAuthApi on the IO dispatcher, retrying with a
 * growing wait. Each pass waits attempt squared seconds, calls the API, and then either returns
 * the typed body or turns the response into a TalsalorNetworkException. Server errors and any
 * other exceptions are logged and retried, while non-server network errors propagate at once.
 */
package com.talsalor.app.spotify.network

import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.delay
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.exception.MaxRetryException
import com.talsalor.app.spotify.shared.auth.SpotifyRefreshTokenResponse
import com.talsalor.app.spotify.shared.auth.api.SpotifyAuthApi
import com.talsalor.app.spotify.shared.auth.api.request.SpotifyRefreshRequest
import com.talsalor.app.util.Lumber
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReleaseSpotifyAuthNetwork @Inject constructor(
    private val spotifyAuthApi: SpotifyAuthApi
) : SpotifyAuthNetwork {

    override suspend fun refreshAccessToken(
        request: SpotifyRefreshRequest
    ): SpotifyRefreshTokenResponse {
        return withContext(Dispatchers.IO) {
            // The check runs before each call, while attempt goes from 0 through 10, so at most 11
            // calls run. The wait before the last call is 100 seconds, and the next pass throws.
            val maxRetries = 10
            var attempt = 0
            var result: SpotifyRefreshTokenResponse
            while (true) {
                if (attempt > maxRetries) {
                    throw MaxRetryException()
                }
                // Quadratic back-off before each attempt: 0s, 1s, 4s, 9s, ...
                delay(Duration.ofSeconds((attempt * attempt).toLong()))
                attempt++
                try {
                    result = withContext(Dispatchers.IO) {
                        val response = spotifyAuthApi.refreshAccessToken(request)
                        val responseBody = response.body()

                        // A successful status whose body is null or of another type still falls
                        // through to the throw, so it is handled like an error response.
                        if (response.isSuccessful && responseBody is SpotifyRefreshTokenResponse) {
                            return@withContext responseBody
                        }

                        throw response.toTalsalorNetworkException()
                    }
                    break
                } catch (e: TalsalorNetworkException) {
                    // Only server errors are worth retrying
                    if (!e.isServerError) {
                        throw e
                    }
                    Lumber.e("performApiCallWithRetry($attempt): retrying from $e")
                } catch (e: Exception) {
                    Lumber.e("performApiCallWithRetry($attempt): $e")
                }
            }
            result
        }
    }
}
