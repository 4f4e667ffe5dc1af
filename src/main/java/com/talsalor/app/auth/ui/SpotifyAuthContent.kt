/*
 * Shows the Spotify connection prompt: a logo, a title, explanatory text, a connect button, a skip
 * button and a footer. The connect button launches `SpotifyAuthHandlerActivity`, while skipping
 * goes straight to home through `activity.startHomeActivity`. A keyed effect watches the incoming
 * `SpotifyState` and opens home once it becomes `Connected`. The connect button shows its loading
 * state only while the state is `Connecting` with `isLoading` set.
 */
package com.talsalor.app.auth.ui

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.theme.TalsalorTheme

/**
 * The step after signing in: connect Spotify (through SpotifyAuthHandlerActivity) or skip to home.
 * Once the state turns Connected, home opens.
 */
@Composable
fun SpotifyAuthContent(state: SpotifyState, activity: SpotifyAuthActivity) {
    // Keyed on `state`, so the effect restarts on every new state. Only `Connected` acts, and it
    // opens home without any tap.
    LaunchedEffect(state) {
        if (state == SpotifyState.Connected) activity.startHomeActivity()
    }
    // The whole column is centred vertically, with 16 dp between items and 24 dp of padding inside
    // the system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TalsalorTheme.bgDefault)
            .systemBarsPadding()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // `Color.Unspecified` leaves the logo in its own drawable colours instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_spotify),
            contentDescription = stringResource(R.string.connect_service_spotify_service_name),
            tint = Color.Unspecified,
        )
        Text(
            text = stringResource(R.string.connect_service_dialog_title),
            style = MaterialTheme.typography.headlineSmall,
            color = TalsalorTheme.fgDefault,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.connect_service_dialog_text),
            color = TalsalorTheme.fgMuted,
            textAlign = TextAlign.Center,
        )
        // This starts the handler activity without waiting for a result. The outcome returns only
        // through changes in `state`.
        PrimaryButton(
            onClick = { activity.startActivity(Intent(activity, SpotifyAuthHandlerActivity::class.java)) },
            modifier = Modifier.fillMaxWidth(),
            isLoading = state is SpotifyState.Connecting && state.isLoading,
        ) {
            // The label stays as the connect text while the button loads.
            Text(text = stringResource(R.string.connect_service_connect_button))
        }
        // Skip opens home directly and leaves Spotify unconnected.
        SecondaryButton(onClick = activity::startHomeActivity, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.connect_service_skip_button))
        }
        // Footer note in the smallest, subtlest text style.
        Text(
            text = stringResource(R.string.connect_service_footer),
            style = MaterialTheme.typography.bodySmall,
            color = TalsalorTheme.fgSubtle,
            textAlign = TextAlign.Center,
        )
    }
}
