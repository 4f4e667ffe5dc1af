/*
 * Runs a Spotify authorization flow and shows any connection error in a dialog. On create it
 * registers a result launcher that passes results with a non-null intent to the view model, then
 * composes a screen that watches the view model's connection state and finish flag. When the
 * screen first composes, it either starts authorization or hands the launching intent's URI to the
 * view model. Dismissing an error dialog clears the error and closes the activity; the finish flag
 * closes it only while no error is shown.
 */
package com.talsalor.app.auth.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.talsalor.app.ext.findActivity
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.spotify.auth.viewmodel.AuthSpotifyViewModel
import com.talsalor.app.theme.TalsalorMaterialTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.ui.GenericActivityResultContract

@AndroidEntryPoint
class SpotifyAuthHandlerActivity : Hilt_SpotifyAuthHandlerActivity() {

    private val spotifyViewModel: AuthSpotifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val genericResultContract = GenericActivityResultContract()

        // This is registered in onCreate, before the activity starts, as registerForActivityResult
        // requires. Results with a null intent are dropped, so the view model never sees them.
        val spotifyAuthResultLauncher = registerForActivityResult(genericResultContract) { (resultCode, resultIntent) ->
            resultIntent?.let {
                spotifyViewModel.onResult(resultCode, resultIntent)
            }
        }

        setContent {
            TalsalorMaterialTheme {
                // The initial values stand in until the flows emit, so the first composition sees
                // NotConnected and false.
                val state by spotifyViewModel.connectState.collectAsState(initial = SpotifyState.NotConnected)
                val shouldFinish by spotifyViewModel.finishAction.collectAsState(initial = false)
                val activity = LocalContext.current.findActivity()

                // Start authorization unless we were opened with a redirect URI to handle
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this runs once and reads the state from the first
                    // composition. An intent with data always goes to onIntentResult. If the state
                    // is not NotConnected and there is no data, nothing is started.
                    if (state == SpotifyState.NotConnected && intent.data == null) {
                        spotifyViewModel.onAuthorizeSpotifyClick(
                            activity,
                            spotifyAuthResultLauncher
                        )
                    } else {
                        intent.data?.let {
                            spotifyViewModel.onIntentResult(it)
                        }
                    }
                }

                // The safe cast gives null for every state that is not an error, so the dialog is
                // composed only while an error is held.
                val errorState = state as? SpotifyState.SpotifyConnectError
                with(errorState) {
                    this?.let {
                        SpotifyErrorDialog(it) {
                            spotifyViewModel.onDismissError()
                            finish()
                        }
                    }
                }

                // This reruns each time shouldFinish changes. The error check keeps the activity
                // open while the dialog is shown, so the dialog's dismiss callback does the
                // finishing.
                LaunchedEffect(shouldFinish) {
                    if (shouldFinish && state !is SpotifyState.SpotifyConnectError) finish()
                }
            }
        }
    }
}

/**
 * Maps each error subtype to an ErrorDialog. A connect error shows its own message under a fixed
 * title, a non-premium user gets two string resources, a fetch error passes its DisplayError
 * through, and a generic error shows the generic dialog. Every branch routes dismissal to logout.
 */
@Composable
fun SpotifyErrorDialog(state: SpotifyState.SpotifyConnectError, logout: () -> Unit = {}) {
    when (state) {
        is SpotifyState.ConnectError -> {
            ErrorDialog(
                error = DisplayError.Talsalor(
                    stringResource(R.string.connect_service_spotify_error_title),
                    state.message,
                ),
                onDismiss = logout,
            )
        }

        is SpotifyState.NonPremiumUserError -> {
            ErrorDialog(
                error = DisplayError.TalsalorRes(
                    R.string.connect_service_spotify_non_premium_title,
                    R.string.connect_service_spotify_non_premium_message,
                ),
                onDismiss = logout,
            )
        }

        is SpotifyState.FetchError -> {
            ErrorDialog(state.displayError, onDismiss = logout,)
        }

        is SpotifyState.GenericConnectError -> {
            ErrorDialog(
                error = DisplayError.Generic,
                onDismiss = logout,
            )
        }
    }
}
