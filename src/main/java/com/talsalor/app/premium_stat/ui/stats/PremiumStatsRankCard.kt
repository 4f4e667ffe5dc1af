/*
 * Shows a premium stats card that reports the user's rank for streams or for minutes in a time
 * frame. The two public wrappers resolve their metric's strings for the frame and pass them to
 * PremiumStatsRankCard, which picks one of three outcomes: a rank sentence, a no-data message or a
 * no-music-service message. RankDescriptionText builds the sentence as one annotated string. When
 * blurred, it hides the real rank glyphs by painting them in the card colour. After the first text
 * layout it reads where the rank starts and draws a blurred copy of the number at that spot.
 */
package com.talsalor.app.premium_stat.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.ext.appendSpace
import com.talsalor.app.ext.formatWithSeparators
import com.talsalor.app.shared.constants.ComposableDpConstants
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.shared.ui.modifer.blur
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.shapes

/**
 * Separator placed between the description start and the rank number; its length feeds the rank's
 * start index, so that index follows any change to this text.
 */
private const val rankAppendString = " # "

@Composable
fun PremiumStatsStreamsRankCard(
    modifier: Modifier = Modifier,
    rank: Int,
    frame: TimeFrame = TimeFrame.MONTH,
    blurred: Boolean = true,
    isMusicServiceConnected: Boolean = true
) {
    val cardTitle = stringResource(R.string.premium_stats_streams_rank_title)
    // The frame's label is lowercased before it is inserted as the format argument, so it reads
    // mid-sentence.
    val descriptionEnd = stringResource(
        R.string.premium_stats_stream_rank_description_end, stringResource(frame.descriptionRes).lowercase()
    )
    val noStreamsMessage = stringResource(
        R.string.premium_stats_no_streams_message, stringResource(frame.descriptionRes).lowercase()
    )
    val noMSLMessage = stringResource(
        R.string.premium_stats_no_music_service_streams_message
    )
    // Arguments are positional, and noMSLMessage comes before the no-data message to match the
    // parameter order; swapping them would silently swap which message shows.
    PremiumStatsRankCard(
        cardTitle,
        rank,
        descriptionEnd,
        modifier,
        blurred,
        isMusicServiceConnected,
        noMSLMessage,
        noStreamsMessage
    )
}

@Composable
fun PremiumStatsMinutesRankCard(
    modifier: Modifier = Modifier,
    rank: Int,
    frame: TimeFrame = TimeFrame.MONTH,
    blurred: Boolean = true,
    isMusicServiceConnected: Boolean = true
) {
    val cardTitle = stringResource(R.string.premium_stats_minutes_rank_title)
    val descriptionEnd = stringResource(
        R.string.premium_stats_minutes_streamed_rank_description_end,
        stringResource(frame.descriptionRes).lowercase()
    )
    val noMinutesMessage = stringResource(
        R.string.premium_stats_no_minutes_message,
        stringResource(frame.descriptionRes).lowercase()
    )
    val noMSLMessage = stringResource(
        R.string.premium_stats_no_music_service_minutes_message
    )
    // The no-minutes message fills the parameter named noStreamsMessage, so both card kinds share
    // one no-data branch.
    PremiumStatsRankCard(
        cardTitle,
        rank,
        descriptionEnd,
        modifier,
        blurred,
        isMusicServiceConnected,
        noMSLMessage,
        noMinutesMessage
    )
}

@Composable
internal fun RankCardTitle(
    titleText: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services announce
        // only the title text.
        Icon(
            painter = painterResource(R.drawable.ic_diamond_20),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = TalsalorTheme.fgAccent
        )
        Text(
            text = titleText,
            color = TalsalorTheme.fgAccent,
            style = MaterialTheme.typography.labelLarge.semiBold
        )
    }
}

@Composable
internal fun RankDescriptionText(
    descriptionStart: String,
    rankNumber: String,
    descriptionEnd: String,
    blurred: Boolean,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Index of the rank's first character: for a 10-character descriptionStart, 10 + 3 gives 13.
    val rankNumberStartIndex = descriptionStart.length + rankAppendString.length
    // Starts as null until the first layout; the overlay below waits for a non-null value.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val rankOverlayXYOffsets = remember { mutableStateOf(Offset.Zero) }
    // Keyed on blurred and the index so the callback is rebuilt when either changes; otherwise it
    // would keep using the old captured values.
    val onTextLayout =
        remember(blurred, rankNumberStartIndex) {
            { textLayoutResultLambda: TextLayoutResult ->
                textLayoutResult.value = textLayoutResultLambda
                // Offsets are only needed when an overlay will be drawn.
                if (blurred) {
                    val rankNumberHorizontalPosition =
                        textLayoutResultLambda.getHorizontalPosition(rankNumberStartIndex, usePrimaryDirection = true)
                    // Box of the rank's first character, in pixels relative to the Text, so its
                    // corner marks where the number begins.
                    val rankNumberBoundingBox = textLayoutResultLambda.getBoundingBox(rankNumberStartIndex)

                    // Both values are used. The overlay is drawn at this x and y, on the line
                    // that holds the rank.
                    rankOverlayXYOffsets.value =
                        Offset(rankNumberBoundingBox.left, rankNumberBoundingBox.top)
                }
            }
        }
    // Parts are appended in this order so that the rank starts exactly at rankNumberStartIndex.
    val rankDescriptionText = buildAnnotatedString {
        withStyle(SpanStyle(color = TalsalorTheme.fgMuted)) {
            append(descriptionStart)
        }

        withStyle(SpanStyle(color = TalsalorTheme.fgDefault)) {
            append(rankAppendString)
        }
        // When blurred, the rank uses bgSubtle, the same colour as the card background, so it is
        // invisible but still takes up its width, and the end of the sentence does not move.
        withStyle(
            SpanStyle(
                color = if (blurred) TalsalorTheme.bgSubtle else TalsalorTheme.fgDefault
            )
        ) {
            append(rankNumber)
        }
        withStyle(SpanStyle(color = TalsalorTheme.fgMuted)) {
            // Adds a space between the rank and the closing text.
            appendSpace()
            append(descriptionEnd)
        }
    }
    // Both Texts sit at the Box's top-start, so offsets measured inside the first Text line up
    // with the overlay.
    Box(modifier) {
        Text(
            text = rankDescriptionText,
            onTextLayout = onTextLayout,
            style = MaterialTheme.typography.headlineMedium
        )
        // On the first composition no layout exists yet, so no overlay is drawn. onTextLayout then
        // writes the state, and this block recomposes with real offsets.
        if (blurred) {
            if (textLayoutResult.value == null) return@Box
            // Blurred copy of the rank drawn over the hidden rank span
            Text(
                text = rankNumber,
                modifier = Modifier
                    .offset(
                        x = with(density) { rankOverlayXYOffsets.value.x.toDp() },
                        y = with(density) { rankOverlayXYOffsets.value.y.toDp() }
                    )
                    .blur(ComposableDpConstants.BLUR_RADIUS_LARGE),
                color = TalsalorTheme.fgDefault,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}

/**
 * Card frame: a subtle rounded background with a title and then a body chosen by the when below.
 */
@Composable
fun PremiumStatsRankCard(
    titleText: String,
    rank: Int,
    descriptionEnd: String,
    modifier: Modifier = Modifier,
    blurred: Boolean = true,
    isMusicServiceConnected: Boolean = true,
    noMSLMessage: String = "",
    noStreamsMessage: String = ""
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = TalsalorTheme.bgSubtle,
                shape = shapes.large
            )
            .padding(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            RankCardTitle(
                titleText = titleText
            )
            // The first matching branch wins. With blurred true, every case falls to else and
            // shows the hidden rank, even for rank 0 or when no service is connected. With rank 5
            // and not blurred, the rank sentence shows whatever the connection state.
            when {
                !blurred && rank > 0 -> {
                    RankDescriptionText(
                        descriptionStart = stringResource(R.string.premium_stats_rank_description_start),
                        rankNumber = rank.formatWithSeparators(),
                        descriptionEnd = descriptionEnd,
                        blurred = false
                    )
                }

                // Covers an unblurred rank of zero or below when a music service is connected.
                !blurred && rank <= 0 && isMusicServiceConnected -> {
                    Text(
                        text = noStreamsMessage,
                        color = TalsalorTheme.fgMuted,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }

                // Reached only when the rank is zero or below, because positive ranks are caught
                // by the first branch.
                !blurred && !isMusicServiceConnected -> {
                    Text(
                        text = noMSLMessage,
                        color = TalsalorTheme.fgMuted,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }

                else -> {
                    // Only blurred cards reach this branch, because each unblurred case is matched
                    // above.
                    RankDescriptionText(
                        descriptionStart = stringResource(R.string.premium_stats_rank_description_start),
                        rankNumber = rank.formatWithSeparators(),
                        descriptionEnd = descriptionEnd,
                        blurred = true
                    )
                }
            }
        }
    }
}

/**
 * Renders the blurred streams card once for each rank the provider supplies.
 */
@Composable
@Preview
private fun PremiumStatsStreamsRankCardPreview(@PreviewParameter(RankNumberProvider::class) rankNumber: Int) {
    TalsalorPreviewWithSurface {
        PremiumStatsStreamsRankCard(rank = rankNumber)
    }
}

/**
 * Same ranks as above, with the rank shown in plain view.
 */
@Composable
@Preview
private fun PremiumStatsStreamsRankCardNoBlurPreview(@PreviewParameter(RankNumberProvider::class) rankNumber: Int) {
    TalsalorPreviewWithSurface {
        PremiumStatsStreamsRankCard(rank = rankNumber, blurred = false)
    }
}

/**
 * Blurred minutes card for each rank the provider supplies.
 */
@Composable
@Preview
private fun PremiumStatsMinutesRankCardPreview(@PreviewParameter(RankNumberProvider::class) rankNumber: Int) {
    TalsalorPreviewWithSurface {
        PremiumStatsMinutesRankCard(rank = rankNumber)
    }
}

/**
 * Unblurred minutes card for each supplied rank.
 */
@Composable
@Preview
private fun PremiumStatsMinutesRankCardNoBlurPreview(@PreviewParameter(RankNumberProvider::class) rankNumber: Int) {
    TalsalorPreviewWithSurface {
        PremiumStatsMinutesRankCard(rank = rankNumber, blurred = false)
    }
}

/**
 * Rank 0, unblurred and disconnected skips the first two branches and lands on the
 * no-music-service message.
 */
@Composable
@Preview
private fun PremiumStatsMinutesRankCardMusicServiceNotConnectedPreview() {
    TalsalorPreviewWithSurface {
        PremiumStatsMinutesRankCard(rank = 0, blurred = false, isMusicServiceConnected = false)
    }
}

/**
 * Streams version of the disconnected case, which shows the streams no-music-service message.
 */
@Composable
@Preview
private fun PremiumStatsStreamsRankCardMusicServiceNotConnectedPreview() {
    TalsalorPreviewWithSurface {
        PremiumStatsStreamsRankCard(rank = 0, blurred = false, isMusicServiceConnected = false)
    }
}
