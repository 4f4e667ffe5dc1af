package com.talsalor.app.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.spotify.auth.usecase.SpotifyState

/**
 * Every branch passes logout as the OK action, so dismissing any of these dialogs runs it. The
 * default empty lambda makes OK do nothing extra.
 */
@Composable
fun SpotifyErrorDialog(state: SpotifyState.SpotifyConnectError, logout: () -> Unit = {}) {
    when (state) {
        is SpotifyState.ConnectError -> {
            // The title comes from local resources, while the body is the message carried by the
            // state.
            ErrorDialog(
                displayError = DisplayError.Talsalor(
                    stringResource(R.string.connect_service_spotify_error_title),
                    state.message,
                ),
                onOkClicked = logout,
            )
        }

        is SpotifyState.NonPremiumUserError -> {
            ErrorDialog(
                titleId = R.string.connect_service_spotify_non_premium_title,
                messageId = R.string.connect_service_spotify_non_premium_message,
                onOkClicked = logout,
            )
        }

        is SpotifyState.FetchError -> {
            // FetchError already carries a ready DisplayError, so it is shown unchanged.
            ErrorDialog(state.displayError, onOkClicked = logout,)
        }

        is SpotifyState.GenericConnectError -> {
            ErrorDialog(
                displayError = DisplayError.Generic,
                onOkClicked = logout,
            )
        }
    }
}
