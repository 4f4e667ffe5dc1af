/*
 * Shows a modal bottom sheet that invites the user to connect a music service, offering a single
 * Spotify card. The dialog collects the view model's connection state and turns it into a loading
 * flag for the stateless ConnectService content. The sheet hides itself once the state becomes
 * Connected. Both that automatic close and a user dismissal call the caller's onDismiss, while the
 * connect button's action comes from the caller rather than the view model.
 */
package com.talsalor.app.musicplayer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.spotify.auth.viewmodel.AuthSpotifyViewModel
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConnectServiceBottomSheetDialog(
    onDismiss: () -> Unit = {},
    onSpotifyConnectClick: () -> Unit = {},
    model: AuthSpotifyViewModel = hiltViewModel()
) {

    // The initial NotConnected value lets the first composition render the idle card before the
    // flow emits anything.
    val spotifyState by model.connectState.collectAsState(initial = SpotifyState.NotConnected)
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    // Close the sheet once Spotify reports a successful connection
    LaunchedEffect(spotifyState) {
        if (spotifyState is SpotifyState.Connected) {
            // hide() suspends until the sheet animation ends, so onDismiss runs only after the
            // sheet is off screen.
            sheetState.hide()
            onDismiss()
        }
    }

    TalsalorBottomSheet(
        onDismissRequest = {
            coroutineScope.launch {
                // Here the order is reversed: the caller is told first and the hide animation runs
                // afterwards, inside a scope that is cancelled if this composable leaves
                // composition.
                onDismiss()
                sheetState.hide()
            }
        },
        sheetState = sheetState
    ) {
        // Copying into a local val allows the smart cast to Connecting below, which the delegated
        // property does not permit.
        val state = spotifyState
        // The card shows loading only when the state is Connecting with isLoading set; every other
        // state, Connected included, leaves it idle.
        ConnectService(
            onClick = onSpotifyConnectClick,
            loading = state is SpotifyState.Connecting && state.isLoading
        )
    }
}

/**
 * Stateless: all data and behavior arrive as parameters, so it can be shown without a view model.
 */
@Composable
fun ConnectService(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    loading: Boolean = false
) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A Spacer's padding becomes its size, so this gives a 20dp gap, padding(4.dp) below gives
        // 8dp and padding(16.dp) gives 32dp.
        Spacer(modifier = Modifier.padding(top = 20.dp))
        Text(
            text = stringResource(R.string.connect_service_dialog_title),
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.padding(4.dp))
        Text(
            text = stringResource(R.string.connect_service_dialog_text),
            color = TalsalorTheme.fgMuted,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.padding(16.dp))

        ServiceCard(
            iconRes = R.drawable.ic_spotify,
            titleRes = R.string.connect_service_spotify_service_name,
            subtitleRes = R.string.connect_service_footer,
            isLoading = loading,
            onConnectClick = onClick
        )
    }
}

/**
 * Renders the dialog in both light and dark themes with the default no-op callbacks.
 */
@PreviewLightDark
@Composable
fun previewConnectServiceBottomSheetDialog() {
    TalsalorMaterialTheme {
        ConnectServiceBottomSheetDialog()
    }
}
