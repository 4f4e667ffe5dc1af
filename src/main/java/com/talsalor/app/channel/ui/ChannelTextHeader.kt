/*
 * Renders a centered two-line header for the channel read from the shared composition local: the
 * current station owner's name in bold, then the dimmed channel description.
 */
package com.talsalor.app.channel.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.theme.transparentWhite60

@Composable
fun ChannelTextHeader(modifier: Modifier) {

    // Read through a delegate, so the header recomposes whenever the provided channel state
    // changes.
    val channel by localChannel.current

    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null anywhere in the channel, station or owner chain gives empty text rather than
        // removing the line.
        Text(
            text = channel?.currentStation?.owner?.name ?: "",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        // A long description is cut to a single line ending in an ellipsis.
        Text(
            text = channel?.description ?: "",
            color = transparentWhite60,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
