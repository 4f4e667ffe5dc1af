/*
 * Draws a pill-shaped Threads entry button with the Threads icon and a localized title, filled
 * with the container color from LocalLiveContentColors. The whole pill is a single click target
 * that calls onClick. The default no-op lets the button be shown without a handler.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.station.ui.LocalLiveContentColors

@Composable
fun ThreadsButton(onClick: () -> Unit = {}) {
    // Clip comes before background and clickable, so both the fill and the ripple follow the
    // extra-large rounded shape. Padding comes last, so it sits inside the clickable area.
    Row(
        modifier = Modifier
            .clip(ShapeDefaults.ExtraLarge)
            .background(LocalLiveContentColors.current.containerColor)
            .clickable(onClick = onClick)
            .padding(
                vertical = 4.dp,
                horizontal = 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_threads_24),
            contentDescription = "Threads",
        )

        Text(
            text = stringResource(R.string.threads_button_title),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
