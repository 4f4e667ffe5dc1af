/*
 * Models the Spotify connection lifecycle as one sealed hierarchy: not connected, connecting with
 * a chosen method and client id, connected, and a family of connect errors. The asDisplayError
 * function turns error states into a DisplayError during composition and gives null for every
 * non-error state.
 */
package com.talsalor.app.spotify.auth.usecase

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.shared.model.DisplayError

sealed class SpotifyState {

    data object NotConnected : SpotifyState() {
        override fun toString() = "NotConnected"
    }

    data class Connecting(
        val method: AuthorizeSpotifyUseCase.Method,
        val clientId: String,
        val isLoading: Boolean = true,
    ) : SpotifyState() {
        /**
         * Both flags are computed once from method when the instance is built, so Method.Browser
         * gives withBrowser true and withApp false.
         */
        val withBrowser: Boolean = method == AuthorizeSpotifyUseCase.Method.Browser
        val withApp: Boolean = method == AuthorizeSpotifyUseCase.Method.App
    }

    data object Connected : SpotifyState() {
        override fun toString() = "Connected"
    }

    sealed class SpotifyConnectError : SpotifyState()

    data object GenericConnectError : SpotifyConnectError() {
        override fun toString() = "GenericConnectError"
    }

    data object NonPremiumUserError : SpotifyConnectError() {
        override fun toString() = "NonPremiumUserError"
    }

    /**
     * ConnectError and FetchError are plain classes, so == compares them by identity, not by their
     * contents.
     */
    class ConnectError(val message: String) : SpotifyConnectError()

    class FetchError(val displayError: DisplayError) : SpotifyConnectError()

    /**
     * It must be called from composition because stringResource reads resources there.
     * ConnectError shows its raw message under a fixed title, FetchError returns its wrapped error
     * unchanged, and NotConnected, Connecting and Connected fall through to null.
     */
    @Composable
    fun asDisplayError(): DisplayError? {
        return when (this) {
            is ConnectError -> DisplayError.Talsalor(
                title = stringResource(R.string.connect_service_spotify_error_title),
                message = message,
            )
            is NonPremiumUserError -> DisplayError.Talsalor(
                title = stringResource(R.string.connect_service_spotify_non_premium_title),
                message = stringResource(R.string.connect_service_spotify_non_premium_message),
            )
            is FetchError -> displayError
            is GenericConnectError -> DisplayError.Generic

            else -> null
        }
    }


}
