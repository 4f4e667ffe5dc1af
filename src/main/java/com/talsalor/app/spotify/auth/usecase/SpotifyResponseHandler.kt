/*
 * Turns a Spotify authorization result into a SpotifyState. An authorization code starts a chain
 * of steps. The code is exchanged for a token, and the user is fetched with that token. The
 * sign-in is then logged to analytics. For premium users, the token is stored with the backend and
 * then saved locally. Each network step runs through performNetworkOperation and turns any
 * non-success wrapper into FetchSpotifyException. handleConnectCodeResult catches that exception
 * and maps it to an error state.
 */
package com.talsalor.app.spotify.auth.usecase

import com.spotify.sdk.android.auth.AuthorizationResponse
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.network.model.ResponseWrapper
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.ext.performNetworkOperation
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.spotify.api.SpotifyServiceApi
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo
import com.talsalor.app.spotify.shared.auth.SpotifyGetTokenResponse
import com.talsalor.app.spotify.shared.auth.api.SpotifyAuthApi
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import com.talsalor.app.spotify.shared.model.SpotifyUser
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class SpotifyResponseHandler @Inject constructor(
    private val spotifyAuthApi: SpotifyAuthApi,
    private val spotifyAuthRepo: SpotifyAuthRepo,
    private val spotifyServiceApi: SpotifyServiceApi
) {

    /**
     * Only a CODE response triggers network work. A TOKEN response is reported as a generic error
     * rather than used.
     */
    suspend fun handleResponse(response: AuthorizationResponse, clientId: String): SpotifyState {
        return when (response.type) {
            AuthorizationResponse.Type.CODE -> {
                handleConnectCodeResult(clientId = clientId, code = response.code)
            }
            AuthorizationResponse.Type.TOKEN -> {
                Lumber.e("unexpected spotify token response")
                SpotifyState.GenericConnectError
            }
            AuthorizationResponse.Type.ERROR -> {
                // An "access_denied" error is treated as the user backing out, so the state
                // returns to NotConnected instead of an error state.
                if (response.error == "access_denied") {
                    Lumber.e("spotify connect canceled")
                    SpotifyState.NotConnected
                } else {
                    Lumber.e("spotify connect error: ${response.error}")
                    SpotifyState.ConnectError(response.error)
                }
            }
            AuthorizationResponse.Type.EMPTY -> {
                Lumber.e("empty spotify response")
                SpotifyState.GenericConnectError
            }
            else -> {
                // Catches any response type not matched by the branches above and reports it as a
                // generic error.
                Lumber.e("spotify not connected: response type = ${response.type}")
                SpotifyState.GenericConnectError
            }
        }
    }

    private suspend fun handleConnectCodeResult(code: String, clientId: String): SpotifyState {
        return try {
            // The token must be fetched first, because fetchSpotifyUser sends its access token as
            // a Bearer header.
            val response = fetchSpotifyAccessToken(clientId, code)
            val user = fetchSpotifyUser(response)

            // This is logged for every fetched user, premium or not, before the premium check
            // decides the outcome.
            logAnalyticsEvent(
                AnalyticsEvent.SignedInWithSpotify(
                    isPremium = user.isPremium()
                )
            )
            // Non-premium users get no backend storage and no saved token.
            if (user.isPremium()) {
                val token = response.toAuth(clientId, user)
                // If backend storage throws, saveToken never runs, so a token is saved locally
                // only after the backend accepted it.
                storeAccessWithBackend(token)
                spotifyAuthRepo.saveToken(token)
                SpotifyState.Connected
            } else {
                Lumber.w("non-premium user: $user")
                SpotifyState.NonPremiumUserError
            }
        } catch (e: FetchSpotifyException) {
            Lumber.e(exception = e, optionalMessage = "failed to fetch access token or storing with backend")
            // Uses the failed wrapper's display error when it has one and falls back to
            // GenericConnectError when it returns null.
            e.op.asDisplayError()?.let {
                SpotifyState.FetchError(it)
            } ?: SpotifyState.GenericConnectError
        } catch (e: SpotifyGetTokenResponse.InvalidSpotifyAuthException) {
            // Both invalid-auth and invalid-user exceptions map to the same generic FetchError.
            Lumber.e("invalid spotify auth")
            SpotifyState.FetchError(DisplayError.Generic)
        } catch (e: SpotifyGetTokenResponse.InvalidSpotifyUserException) {
            Lumber.e("invalid spotify user")
            SpotifyState.FetchError(DisplayError.Generic)
        }
    }


    /**
     * @throws FetchSpotifyException
     */
    private suspend fun fetchSpotifyAccessToken(
        clientId: String,
        code: String
    ): SpotifyGetTokenResponse {
        val op = performNetworkOperation {
            spotifyAuthApi.getAccessToken(
                request = SpotifyAuthApi.GetRequest(
                    clientId = clientId,
                    authorizationCode = code,
                    redirectUri = "stationheadauth://spotifyAuthCallback"
                )
            )
        }
        // Any wrapper other than Success is passed whole into the exception, so the catch site can
        // derive a display error from it.
        return when (op) {
            is ResponseWrapper.Success -> {
                op.value
            }
            else -> {
                throw FetchSpotifyException(op)
            }
        }
    }

    /**
     * @throws FetchSpotifyException
     */
    private suspend fun fetchSpotifyUser(response: SpotifyGetTokenResponse): SpotifyUser {
        val op = performNetworkOperation {
            // The header is built from the access token returned by fetchSpotifyAccessToken.
            spotifyServiceApi.user(authorization = "Bearer ${response.accessToken}")
        }
        return when (op) {
            is ResponseWrapper.Success -> {
                op.value
            }
            else -> {
                throw FetchSpotifyException(op)
            }
        }
    }

    /**
     * @throws FetchSpotifyException
     */
    private suspend fun storeAccessWithBackend(spotifyAuth: SpotifyAuth) {
        val op = performNetworkOperation {
            // Only the access token is sent to the backend.
            spotifyAuthApi.storeAccount(SpotifyAuthApi.StoreRequest(accessToken = spotifyAuth.accessToken))
        }
        when (op) {
            is ResponseWrapper.Success -> {
                // the response carries no body to handle
            }
            else -> {
                throw FetchSpotifyException(op)
            }
        }
    }

    /**
     * Holds the non-success ResponseWrapper from whichever network step failed, so
     * handleConnectCodeResult can map it to a display error.
     */
    class FetchSpotifyException(
        val op: ResponseWrapper<*>
    ) : Exception()
}
