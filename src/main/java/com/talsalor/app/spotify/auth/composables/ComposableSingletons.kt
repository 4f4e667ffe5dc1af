package com.talsalor.app.spotify.auth.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.spotify.auth.usecase.SpotifyState

// Content of the skip text button.
@Suppress("ktlint:standard:property-naming")
internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.connect_service_skip_button),
        style = MaterialTheme.typography.bodyMedium,
    )
}

// Screen shown in the not-connected state.
@Suppress("ktlint:standard:property-naming")
internal val lambda_2: @Composable () -> Unit = {
    AuthSpotifyScreen(SpotifyState.NotConnected)
}
