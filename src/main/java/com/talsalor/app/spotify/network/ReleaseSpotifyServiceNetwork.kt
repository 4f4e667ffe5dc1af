/*
 * Fetches Spotify track info for a bearer token and a map of track ids through SpotifyServiceApi,
 * on the IO dispatcher. It uses the same loop as the token refresh. Each pass waits attempt
 * squared seconds, calls the API, and returns the typed body on success. Otherwise it converts the
 * response into a TalsalorNetworkException, which is either rethrown or logged and retried.
 */
package com.talsalor.app.spotify.network

import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.delay
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.exception.MaxRetryException
import com.talsalor.app.spotify.api.SpotifyServiceApi
import com.talsalor.app.spotify.shared.model.SpotifyTrackInfoResponse
import com.talsalor.app.util.Lumber
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReleaseSpotifyServiceNetwork @Inject constructor(
    private val spotifyServiceApi: SpotifyServiceApi
) : SpotifyServiceNetwork {

    override suspend fun fetchTracksInfo(
        bearerAuthToken: String,
        trackIds: Map<String, String>
    ): SpotifyTrackInfoResponse {
        return withContext(Dispatchers.IO) {
            val maxRetries = 10
            var attempt = 0
            // This is assigned only inside the try, and the break after that assignment is the
            // loop's only normal exit, so result is always set when it is read.
            var result: SpotifyTrackInfoResponse
            while (true) {
                if (attempt > maxRetries) {
                    throw MaxRetryException()
                }
                // Quadratic back-off before each attempt: 0s, 1s, 4s, 9s, ...
                delay(Duration.ofSeconds((attempt * attempt).toLong()))
                attempt++
                try {
                    result = withContext(Dispatchers.IO) {
                        val response = spotifyServiceApi.fetchTracksInfo(bearerAuthToken, trackIds)
                        val responseBody = response.body()

                        if (response.isSuccessful && responseBody is SpotifyTrackInfoResponse) {
                            return@withContext responseBody
                        }

                        throw response.toTalsalorNetworkException()
                    }
                    break
                } catch (e: TalsalorNetworkException) {
                    // Only server errors are worth retrying
                    if (!e.isServerError) {
                        // Anything not flagged as a server error ends the call here, with no
                        // further waits.
                        throw e
                    }
                    Lumber.e("performApiCallWithRetry($attempt): retrying from $e")
                } catch (e: Exception) {
                    // Any other exception is only logged, so the loop tries again until the retry
                    // cap throws MaxRetryException.
                    Lumber.e("performApiCallWithRetry($attempt): $e")
                }
            }
            result
        }
    }
}
