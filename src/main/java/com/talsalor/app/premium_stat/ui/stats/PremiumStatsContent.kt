/*
 * Renders a scrollable premium statistics screen: an optional header, a time-frame selector, a
 * headline stream count, a chart, two rank cards, six metric tiles and a top-songs list. When
 * showRealData is false, the headline, ranks and tiles read bundled sample values, most values are
 * blurred, and the cards become tappable so onCardClick can react. Changing the time frame is
 * reported to the caller through onTimeFrameChange and also collapses the song list back to its
 * limit. The only state held here is whether the full song list is expanded.
 */
package com.talsalor.app.premium_stat.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.ChartDataType
import com.talsalor.app.allaccess.ui.stats.SeeMoreButton
import com.talsalor.app.allaccess.ui.stats.StreamTrackingDisabledBanner
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.allaccess.ui.stats.chart.AllAccessChartCard
import com.talsalor.app.allaccess.ui.stats.chart.ChartHeaderItem
import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.ext.conditional
import com.talsalor.app.ext.formattedAfterLimitDefaultDashes
import com.talsalor.app.premium_stat.ui.TopSongsSectionForContent
import com.talsalor.app.shared.constants.ComposableDpConstants
import com.talsalor.app.shared.model.HeaderInfo
import com.talsalor.app.shared.ui.DragHandle
import com.talsalor.app.shared.ui.modifer.blur
import com.talsalor.app.shared.ui.modifer.cardBackground
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.bold
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.typography

/**
 * Every input comes from the caller, so the caller must supply fresh data after onTimeFrameChange.
 * The timeFrame parameter is nullable; the chart and rank cards replace null with MONTH, while the
 * selector and song section receive it unchanged.
 */
@Composable
fun PremiumStatsContent(
    modifier: Modifier = Modifier,
    info: HeaderInfo?,
    detailInTimeFrame: PremiumStatsDetailInTimeFrame,
    detailData: PremiumStatsDetailData,
    topSongs: List<TopSongItem>,
    showRealData: Boolean = false,
    isStreamTrackingEnabled: Boolean = false,
    onStreamTrackingClick: () -> Unit = {},
    timeFrame: TimeFrame? = TimeFrame.MONTH,
    onTimeFrameChange: (TimeFrame) -> Unit = {},
    spacerHeight: Dp = 0.dp,
    onBack: () -> Unit = {},
    onCardClick: () -> Unit = {},
) {
    // Without real data, placeholder sample values are shown instead.
    val displayData = if (showRealData) detailData else samplePremiumStatsDetailData
    // The headline streams and both ranks come from this value. The chart data and dateString are
    // read from detailInTimeFrame directly, so they show the caller's values even in sample mode.
    val displayFrame = if (showRealData) detailInTimeFrame else samplePremiumStatsDetail
    // This uses remember, not rememberSaveable, so the expanded state survives recomposition but
    // resets when the composable leaves composition or the activity is recreated.
    var showAllSongs by remember { mutableStateOf(false) }

    // Clicks are enabled only in sample mode, so the cards act as a prompt there and ignore taps
    // once real data is shown. Clipping before clickable keeps the ripple inside the medium
    // rounded shape that the small tiles use.
    val itemModifier = Modifier.clip(shapes.medium).clickable(
        enabled = !showRealData,
        onClick = onCardClick,
    )

    // This does the same for the full-width cards but uses the large shape, so their ripple
    // matches their bigger corner radius.
    val largeModifier = Modifier.clip(shapes.large).clickable(
        enabled = !showRealData,
        onClick = onCardClick,
    )

    Column(
        modifier = modifier
            .background(TalsalorTheme.bgDefault)
            .applyHorizontalMargins()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header, with its back button, appears only when info is non-null; otherwise onBack
        // has no visible trigger in this content.
        info?.let {
            PremiumStatsHeader(
                modifier = Modifier.Companion.align(Alignment.CenterHorizontally),
                accountName = it.accountName,
                channelName = it.channelName,
                onBack = onBack,
            )
        }

        // Selecting a frame also sets showAllSongs to false, so the new frame's list starts at the
        // 10-song limit instead of staying expanded.
        PremiumStatsTimeFrameSelector(
            modifier = Modifier.Companion.fillMaxWidth(),
            frame = timeFrame,
            onFrameSelected = {
                onTimeFrameChange(it)
                showAllSongs = false
            },
        )

        // The check reads detailInTimeFrame rather than displayFrame. The banner therefore depends
        // on the real chart type even in sample mode, and it appears only when tracking is off and
        // the chart type is VALID_DATA.
        if (!isStreamTrackingEnabled && detailInTimeFrame.chartData.chartDataType == ChartDataType.VALID_DATA) {
            StreamTrackingDisabledBanner(
                modifier = Modifier.Companion.fillMaxWidth(),
                onClick = onStreamTrackingClick,
            )
        }

        Column(
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
        ) {
            // The blur is applied only in sample mode. largeModifier is chained after it, so the
            // blurred number stays tappable.
            Text(
                modifier = Modifier.Companion
                    .conditional(!showRealData) {
                        this.blur(radius = ComposableDpConstants.BLUR_RADIUS_LARGE)
                    }
                    .then(largeModifier),
                text = displayFrame.streams.formattedAfterLimitDefaultDashes(),
                style = typography.headlineMedium.bold,
                color = TalsalorTheme.fgDefault,
            )

            // The date label is never blurred and always comes from the real frame.
            Text(
                text = detailInTimeFrame.dateString,
                style = typography.labelMedium,
                color = TalsalorTheme.fgMuted,
            )
        }

        // isPlus follows showRealData, and a null timeFrame falls back to MONTH. Both the
        // missing-service callback and the upgrade callback reuse the same two handlers as the
        // rest of the screen.
        AllAccessChartCard(
            modifier = largeModifier,
            allAccessChartData = detailInTimeFrame.chartData,
            isConnected = isStreamTrackingEnabled,
            isPlus = showRealData,
            frame = timeFrame ?: TimeFrame.MONTH,
            onNoMusicServiceClick = onStreamTrackingClick,
            onPlusClick = onCardClick,
        )

        // The blur and the MONTH fallback follow the same rules as the chart card. The rank value
        // comes from displayFrame, so it is a sample value when showRealData is false.
        PremiumStatsStreamsRankCard(
            modifier = largeModifier,
            rank = displayFrame.streamsRank,
            frame = timeFrame ?: TimeFrame.MONTH,
            blurred = !showRealData,
            isMusicServiceConnected = isStreamTrackingEnabled,
        )

        // This mirrors the streams rank card but reads minutesRank.
        PremiumStatsMinutesRankCard(
            modifier = largeModifier,
            rank = displayFrame.minutesRank,
            frame = timeFrame ?: TimeFrame.MONTH,
            blurred = !showRealData,
            isMusicServiceConnected = isStreamTrackingEnabled,
        )

        // Each metric row holds two tiles with weight 1f, so they split the width equally around
        // the 16 dp gap. cardBackground is applied after the clip and click modifiers.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            ChartHeaderItem(
                modifier = itemModifier.cardBackground().weight(1f),
                headerText = stringResource(R.string.premium_stats_minutes_streamed),
                headerValue = displayData.minutesStreamed.formattedAfterLimitDefaultDashes(),
                blurValue = !showRealData,
            )

            ChartHeaderItem(
                modifier = itemModifier.cardBackground().weight(1f),
                headerText = stringResource(R.string.premium_stats_songs_streamed),
                headerValue = displayData.songsStreamed.formattedAfterLimitDefaultDashes(),
                blurValue = !showRealData,
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Only the per-day tiles carry the average subtext.
            ChartHeaderItem(
                modifier = itemModifier.cardBackground().weight(1f),
                headerText = stringResource(R.string.premium_stats_streams_per_day),
                headerValue = displayData.streamsPerDay.formattedAfterLimitDefaultDashes(),
                headerSubtext = stringResource(R.string.premium_stats_average),
                blurValue = !showRealData,
            )

            ChartHeaderItem(
                modifier = itemModifier.cardBackground().weight(1f),
                headerText = stringResource(R.string.premium_stats_songs_per_day),
                headerValue = displayData.songsPerDay.formattedAfterLimitDefaultDashes(),
                headerSubtext = stringResource(R.string.premium_stats_average),
                blurValue = !showRealData,
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            ChartHeaderItem(
                modifier = itemModifier.cardBackground().weight(1f),
                headerText = stringResource(R.string.premium_stats_chats_sent),
                headerValue = displayData.chatsSent.formattedAfterLimitDefaultDashes(),
                blurValue = !showRealData,
            )

            ChartHeaderItem(
                modifier = itemModifier.cardBackground().weight(1f),
                headerText = stringResource(R.string.premium_stats_purchases),
                headerValue = displayData.purchases.formattedAfterLimitDefaultDashes(),
                blurValue = !showRealData,
            )
        }

        // The list is capped at 10 items until the user expands it, after which null is passed as
        // the limit. Whether songs appear at all follows isStreamTrackingEnabled.
        TopSongsSectionForContent(
            modifier = largeModifier,
            topSongs = topSongs,
            showTopSongs = isStreamTrackingEnabled,
            isPremium = showRealData,
            limit = if (showAllSongs) null else 10,
            timeFrame = timeFrame,
            onFooterClick = onStreamTrackingClick,
        )

        // For example, with 12 songs, real data and tracking on, the button shows. Tapping it sets
        // showAllSongs to true, which hides the button and passes a null limit. With exactly 10
        // songs the button never appears.
        if (topSongs.size > 10 && !showAllSongs && showRealData && isStreamTrackingEnabled) {
            SeeMoreButton(
                onClick = { showAllSongs = true },
            )
        }

        // The caller's spacerHeight, 0 dp by default, adds bottom room inside the scroll area.
        Spacer(
            modifier = Modifier.Companion.height(spacerHeight),
        )
    }
}

/**
 * Draws a drag handle, a back button and a centered two-line title inside a Box padded 16 dp from
 * the top.
 */
@Composable
private fun PremiumStatsHeader(
    modifier: Modifier = Modifier,
    accountName: String,
    channelName: String,
    onBack: () -> Unit = {},
) {
    Box(
        modifier = modifier.padding(top = 16.dp),
        contentAlignment = Alignment.Companion.TopStart,
    ) {
        DragHandle(
            modifier = Modifier.Companion.align(Alignment.Companion.TopCenter),
        )

        // The button is centered vertically and shifted 16 dp toward the start edge. This pulls it
        // past the padding and partly into the horizontal margin applied by the parent column.
        IconButton(
            onClick = onBack,
            modifier = Modifier.Companion
                .align(Alignment.Companion.CenterStart)
                .offset(x = -16.dp),
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            },
        )

        // The title column sits in the Box center with 8 dp top padding, which keeps it below the
        // drag handle. fillMaxWidth on each Text makes TextAlign.Center take effect.
        Column(
            modifier = Modifier.Companion
                .padding(top = 8.dp)
                .align(Alignment.Companion.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start,
        ) {
            Text(
                modifier = Modifier.Companion.fillMaxWidth(),
                text = stringResource(R.string.premium_stats_header_title),
                fontWeight = FontWeight.Companion.SemiBold,
                textAlign = TextAlign.Companion.Center,
                style = typography.titleSmall,
            )

            // The two names are joined with " x ", so account "A" and channel "B" render as "A x
            // B".
            Text(
                modifier = Modifier.Companion.fillMaxWidth(),
                text = "$accountName x $channelName",
                fontWeight = FontWeight.Companion.Medium,
                textAlign = TextAlign.Companion.Center,
                style = typography.labelMedium,
                color = TalsalorTheme.fgMuted,
            )
        }
    }
}
