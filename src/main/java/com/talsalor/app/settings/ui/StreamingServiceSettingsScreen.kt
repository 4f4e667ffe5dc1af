/*
 * Renders a settings screen where the user connects or disconnects a Spotify account. Connection
 * status comes from the view model's connectState flow and drives the service card's loading and
 * connected flags. Tapping the card while not connected starts SpotifyAuthHandlerActivity through
 * an activity-result launcher, which hands the result back to the view model's onResult. Tapping
 * it while connected opens a confirmation dialog whose confirm action calls disconnect.
 */
package com.talsalor.app.settings.ui

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.shared.ui.GenericActivityResultContract
import com.talsalor.app.auth.ui.SpotifyAuthHandlerActivity
import com.talsalor.app.musicplayer.ui.ServiceCard
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.spotify.auth.viewmodel.AuthSpotifyViewModel
import com.talsalor.app.station.ui.ConfirmDialog
import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
fun StreamingServiceSettingsScreen(
    onBackButtonClick: () -> Unit,
    model: AuthSpotifyViewModel = hiltViewModel()
) {
    // Until the flow emits, the screen treats the account as not connected, so the card starts in
    // its unconnected, non-loading state.
    val spotifyState by model.connectState.collectAsState(SpotifyState.NotConnected)
    val isSpotifyConnected = spotifyState is SpotifyState.Connected
    // The spinner shows only for Connecting with isLoading true. A delegated property can't be
    // smart-cast, so the code casts again explicitly.
    val isSpotifyConnectLoading = (spotifyState is SpotifyState.Connecting
            && (spotifyState as SpotifyState.Connecting).isLoading)
    // Because this uses remember rather than rememberSaveable, the dialog flag survives
    // recomposition but resets when the composition is recreated.
    var showDisconnectionConfirmation by remember { mutableStateOf(false) }

    val appContext = LocalContext.current
    val contract = GenericActivityResultContract()
    // Keying on model keeps the callback stable across recompositions. Results with a null Intent
    // are dropped, so model.onResult never sees them whatever the result code.
    val onResultSpotify: (Pair<Int, Intent?>) -> Unit = remember(model) {
        { (resultCode, result) -> result?.let { model.onResult(resultCode, it) } }
    }
    // The launcher is registered during composition, so the click handler below can call launch on
    // it.
    val spotifyLauncher = rememberLauncherForActivityResult(contract, onResultSpotify)

    TalsalorMaterialTheme {
        Scaffold(topBar = {
            HeaderWithNavigation(
                title = stringResource(id = R.string.settings_streaming_service),
                onBackButtonClick = onBackButtonClick
            )
        }) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(horizontal = 16.dp)
            ) {
                ServiceCard(
                    iconRes = R.drawable.ic_spotify,
                    titleRes = R.string.connect_service_spotify_service_name,
                    subtitleRes = R.string.connect_service_footer,
                    isLoading = isSpotifyConnectLoading,
                    isConnected = isSpotifyConnected,
                    onConnectClick = {
                        if (isSpotifyConnected) {
                            // When connected, a tap does not disconnect directly; it only raises
                            // the confirmation dialog.
                            showDisconnectionConfirmation = true
                        } else {
                            spotifyLauncher.launch(
                                Intent(
                                    appContext,
                                    SpotifyAuthHandlerActivity::class.java
                                )
                            )
                        }
                    }
                )
            }

            if (showDisconnectionConfirmation) {
                // Dismiss and confirm both clear the flag. Confirm calls disconnect first, then
                // closes the dialog.
                ConfirmDialog(
                    onDismiss = { showDisconnectionConfirmation = false },
                    onConfirm = {
                        model.disconnect()
                        showDisconnectionConfirmation = false
                    },
                    title = stringResource(R.string.disconnect_service_confirmation_title),
                    message = stringResource(R.string.disconnect_service_confirmation_text),
                    confirmText = stringResource(R.string.disconnect_service_confirmation_button),
                    dismissText = stringResource(R.string.disconnect_service_confirmation_dismiss_button)
                )
            }
        }
    }
}
