package com.talsalor.app.spotify.auth.repo

import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.spotify.auth.store.SpotifyAuthStore
import com.talsalor.app.spotify.network.SpotifyAuthNetwork
import com.talsalor.app.spotify.shared.auth.api.request.SpotifyRefreshRequest
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Sits between our services/viewmodels and the [SpotifyAuthStore] acting as a single
 * point of entry for authentication-related operations.
 */
class SpotifyAuthRepo @Inject constructor(
    private val liveContentServiceDelegate: LiveContentServiceDelegate,
    private val spotifyAuthStore: SpotifyAuthStore,
    private val spotifyAuthNetwork: SpotifyAuthNetwork,
) {

    /**
     * Executes the provided action if there is a valid [SpotifyAuth], otherwise throws
     * an [IllegalStateException].
     */
    suspend fun <T> withAuth(action: suspend (auth: SpotifyAuth) -> T): T {
        // Only the first emission is used; a null value and an empty flow both end in the
        // exception.
        val auth = getValidAuthFlow().firstOrNull()
            ?: throw IllegalStateException("not authed")
        return action(auth)
    }

    suspend fun saveToken(token: SpotifyAuth) {
        spotifyAuthStore.saveToken(token)
    }

    /**
     * Returns a valid [SpotifyAuth], refreshing the access token first if needed. Returns null
     * if there is no valid authentication.
     */
    fun getValidAuthFlow(): Flow<SpotifyAuth?> {
        return spotifyAuthStore
            .authFlow
            .map {
                // Only a token whose expiry is already past is refreshed; there is no early
                // margin, so a token about to expire passes through unchanged.
                if (it != null && it.expiresAt.isBefore(ServerTime.now())) {
                    // If the refresh fails, null is emitted.
                    attemptRefreshToken(spotifyAuth = it)
                } else {
                    it
                }
            }
    }

    /**
     * Clears any stored Spotify authentication tokens
     */
    suspend fun clearTokens() {
        spotifyAuthStore.clearTokens()
    }

    /**
     * Attempts to refresh the access token provided by [SpotifyAuth]
     */
    suspend fun attemptRefreshToken(spotifyAuth: SpotifyAuth): SpotifyAuth? {
        Lumber.d("attemptRefreshToken: expiresAt=${spotifyAuth.expiresAt}")
        return try {
            refreshToken(spotifyAuth)
        } catch (e: Exception) {
            Lumber.e("failed to refresh token: $e")

            // if it is a permanent failure, tell the service to disconnect music
            if (e is TalsalorNetworkException && e.isClientError) {
                liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.DisconnectMusic)
            }

            null
        }
    }

    private suspend fun refreshToken(spotifyAuth: SpotifyAuth): SpotifyAuth? {
        val request = SpotifyRefreshRequest(
            clientId = spotifyAuth.clientId,
            refreshToken = spotifyAuth.refreshToken
        )

        val (accessToken, expiresInSeconds) = spotifyAuthNetwork.refreshAccessToken(request)

        if (accessToken == null) {
            Lumber.e("refreshToken returned a null access token")
            return null
        }

        val updatedAuth = spotifyAuth.copy(
            accessToken = accessToken,
            expiresAt = ServerTime.now()
                .plusSeconds(expiresInSeconds ?: FALLBACK_EXPIRE_IN_SEC)
        )

        // Stored before returning, so later reads of the store get the refreshed token.
        saveToken(updatedAuth)

        return updatedAuth
    }

    companion object {
        const val FALLBACK_EXPIRE_IN_SEC = 3600L
    }
}
