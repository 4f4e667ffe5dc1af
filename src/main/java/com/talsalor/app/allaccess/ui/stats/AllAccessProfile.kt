/*
 * Builds the stats header: the account avatar and channel logo overlap in a centred row, with a
 * centred caption below reading the account name, a muted multiplication sign and the channel
 * name. Either argument may be null. Every value read from them is null-safe, so missing data
 * reaches Avatar and StatsChannelLogo as null, and the caption falls back to empty names.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AllAccessProfile(channel: Channel?, account: Account?) {
    val accountName = account?.name
    val channelName = channel?.name

    val accountImageUrl = account?.imageThumbnail?.url
    val channelImageUrl = channel?.logo?.url
    val channelColor = channel?.accentColor

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The 4dp border is painted in the default background colour, and the padding inside
            // it keeps the image off that ring. Where the logo overlaps the avatar, the ring reads
            // as a gap.
            Avatar(
                url = accountImageUrl,
                modifier =
                    Modifier
                        .border(4.dp, TalsalorTheme.bgDefault, CircleShape)
                        .padding(4.dp),
                size = 80.dp,
            )

            // The -16dp offset moves only where the logo is drawn, not its measured width.
            // Arrangement.Center therefore still centres the full unshifted widths, so the
            // overlapping pair sits 8dp left of true centre.
            StatsChannelLogo(
                uri = channelImageUrl,
                bgColor = channelColor,
                modifier =
                    Modifier
                        .offset(x = (-16).dp)
                        .border(
                            width = 4.dp,
                            color = TalsalorTheme.bgDefault,
                            shape = CircleShape,
                        ).padding(4.dp),
                circleSize = 80.dp,
            )
        }

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = createChannelSupportString(accountName, channelName),
            color = TalsalorTheme.fgDefault,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * This is composable because it reads theme colours from TalsalorTheme.
 */
@Composable
private fun createChannelSupportString(
    accountName: String?,
    channelName: String?,
): AnnotatedString =
    buildAnnotatedString {
        // A null name appends nothing.
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(accountName.orEmpty())
        }
        // The separator is one muted span of space, multiplication sign and space, and it stays
        // even when a name is missing. For example, account name Mix with a null channel gives the
        // text Mix × followed by a trailing space.
        withStyle(SpanStyle(color = TalsalorTheme.fgMuted)) {
            append(" ")
            append("\u00d7")
            append(" ")
        }
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(channelName.orEmpty()) }
    }
