/*
 * Draws a card for one external service, with a header row holding an icon, a title and a connect
 * or disconnect button, then a divider and a muted subtitle. The card keeps no state of its own:
 * the caller supplies the loading and connection flags, handles every click through
 * onConnectClick, and the card recomposes when those values change.
 */
package com.talsalor.app.musicplayer.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.ui.ProgressOrContent
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.spotifyGreen

/**
 * The resource ids must point to real resources, since they are read during composition; the
 * defaults give a disconnected, idle card whose button does nothing.
 */
@Composable
fun ServiceCard(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    isLoading: Boolean = false,
    isConnected: Boolean = false,
    onConnectClick: () -> Unit = {},
) {
    // The background is applied before the padding, so the surface colour and large rounded shape
    // also fill the 16.dp inset around the content.
    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = shapes.large
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title string is reused as the icon's accessibility description, so screen
            // readers hear the service name.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = stringResource(titleRes),
                modifier = Modifier
                    .background(
                        color = Color.Black,
                        shape = shapes.medium
                    )
                    .size(40.dp),
                tint = spotifyGreen,
            )

            Text(
                text = stringResource(titleRes),
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.titleSmall,
            )
            // The weighted spacer takes all leftover width in the row, pushing the button to the
            // trailing edge whatever the title's length.
            Spacer(Modifier.weight(1f))

            ProgressOrContent(
                isLoading = isLoading
            ) {
                // The button is disabled while isLoading is true, so repeated taps cannot start a
                // second request.
                OutlinedButton(
                    onClick = onConnectClick,
                    enabled = isLoading.not(),
                    shape = shapes.medium,
                ) {
                    // The same onConnectClick fires in both states; only the label and its colour
                    // change, so the caller decides whether a tap connects or disconnects.
                    if (isConnected) {
                        Text(
                            text = stringResource(R.string.connect_service_disconnect_button),
                            color = MaterialTheme.colorScheme.onErrorContainer,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.connect_service_connect_button),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
            }
        }

        // The vertical padding adds 16.dp above and below the divider line.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        )

        Text(
            text = stringResource(subtitleRes),
            color = TalsalorTheme.fgMuted,
            style = MaterialTheme.typography.bodySmall,
        )
    }

}
