/*
 * Renders a party's stream progress as a rounded, muted card with three stacked parts: an animated
 * count, a status caption taken from the party's content configuration, and a progress bar. Every
 * value is read directly from the StreamingParty passed in, so the card updates whenever the
 * caller supplies a new party.
 */
package com.talsalor.app.streaming_party.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.chat_banner.ui.UpdatingTicker
import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.gray75
import com.talsalor.app.theme.shapes

@Composable
fun StreamingPartyDetailProgressStatus(
    modifier: Modifier = Modifier,
    streamingParty: StreamingParty,
) {
    // The caller's modifier is applied only to the outer Surface, and the inner content keeps a
    // fixed 16 dp padding.
    Surface(
        modifier = modifier,
        shape = shapes.medium,
        color = TalsalorTheme.bgMuted
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The ticker is given the count converted to Int and shows it at 20 sp in bold.
            UpdatingTicker(
                streamingParty.streamCount.toInt(),
                20.sp,
                FontWeight.Bold
            )
            Text(
                text = streamingParty.contentConfiguration.statusBarText,
                color = TalsalorTheme.fgMuted,
                style = MaterialTheme.typography.labelSmall
            )
            // The fraction is count over goal in floating point. For example, 30 streams against a
            // goal of 120 gives 0.25, and a count above the goal gives a value greater than 1.
            AnimatingStreamingPartyProgress(
                modifier = Modifier.padding(top = 16.dp),
                color = gray75,
                progress = streamingParty.streamCount.toFloat() / streamingParty.streamGoal,
            )
        }
    }
}
