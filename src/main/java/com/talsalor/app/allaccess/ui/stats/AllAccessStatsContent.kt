/*
 * Draws a scrollable stats sheet for one all-access account from an AllAccessStats value, plus
 * badges, counts, a music-service flag and premium preview data passed in separately. The
 * composable holds no state of its own, and every user action goes out through a callback. The
 * music-service flag decides whether the banner appears and is also passed to the chart card and
 * the premium section. When an error is present, a dialog is drawn next to the column.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.talsalor.app.allaccess.model.business.AllAccessStats
import com.talsalor.app.allaccess.model.business.ChartDataType
import com.talsalor.app.allaccess.ui.stats.chart.AllAccessChartCard
import com.talsalor.app.allaccess.ui.stats.chart.TotalStreamsHeader
import com.talsalor.app.allaccess.ui.stats.days.AllAccessDaysCard
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.premium_stat.model.business.PremiumStatsPreviewState
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsSection
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.ui.DragHandle
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

/**
 * onConnectMusicServiceClick is shared by the banner, the chart card and the premium section.
 */
@Composable
fun AllAccessStatsContent(
    stats: AllAccessStats,
    badges: List<Badge>,
    error: DisplayError?,
    daysActive: Int = 0,
    collectionCount: Int = 0,
    musicServiceConnected: Boolean,
    previewData: PremiumStatsPreviewState,
    topSongItems: List<TopSongItem> = emptyList<TopSongItem>(),
    onCollectionClick: (accountId: Long) -> Unit = {},
    onConnectMusicServiceClick: () -> Unit = {},
    onLearnMoreClick: () -> Unit = {},
    onDismissError: () -> Unit = {},
    onClose: () -> Unit = {},
    onUnlockFullStatsClick: () -> Unit = {},
    onOpenPremium: () -> Unit = {},
    onShowBadgeDetails: (Badge) -> Unit = {}
) {
    // Background comes before padding, so the colour also fills the 16dp side gutters. Scrolling
    // comes after padding, so the gutters stay fixed while content scrolls. spacedBy puts 16dp
    // between each pair of children that are actually present.
    Column(
        modifier = Modifier
            .background(TalsalorTheme.bgDefault)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Centring here overrides the column's Start alignment for this child only. The top
        // padding adds to the spacing set by the column.
        DragHandle(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
        )

        // Only channel and account are read here, and account may be null (see the collection
        // click below).
        AllAccessProfile(channel = stats.channel, account = stats.account)

        // With no badges, the row is left out entirely, so no empty slot or extra 16dp gap
        // appears.
        if (badges.isNotEmpty()) {
            ChannelBadges(
                badges = badges,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onBadgeClick = onShowBadgeDetails
            )
        }

        // The banner shows only when no music service is connected and the chart holds valid data,
        // so it never stacks on the chart card's own empty or disconnected state.
        if (!musicServiceConnected && stats.allAccessChartData.chartDataType == ChartDataType.VALID_DATA) {
            StreamTrackingDisabledBanner(
                modifier = Modifier.fillMaxWidth(),
                onClick = onConnectMusicServiceClick
            )
        }

        // The clip comes before clickable, so the press ripple and the subtle background follow
        // shapes.medium. A tap on the card opens premium, while the card's inner connect and plus
        // actions go to their own callbacks.
        AllAccessChartCard(
            modifier = Modifier
                .clip(shapes.medium)
                .clickable { onOpenPremium() }
                .background(TalsalorTheme.bgSubtle),
            allAccessChartData = stats.allAccessChartData,
            isConnected = musicServiceConnected,
            content = {
                TotalStreamsHeader(totalStreams = stats.totalStreams)
            },
            onNoMusicServiceClick = onConnectMusicServiceClick,
            onPlusClick = onUnlockFullStatsClick
        )

        // When stats.account or its id is null, a tap on the collection count does nothing.
        AccountStatsCard(
            daysActive = daysActive,
            collectionCount = collectionCount,
            onCollectionClick = {
                stats.account?.id?.let { accountId ->
                    onCollectionClick(accountId)
                }
            }
        )

        // "See more" goes to the same premium callback as a chart-card tap. A tap on the container
        // goes to the unlock callback used by the chart's plus action.
        PremiumStatsSection(
            premiumStatsPreviewState = previewData,
            isMusicServiceConnected = musicServiceConnected,
            topSongItems = topSongItems,
            onConnectMusicServiceClick = onConnectMusicServiceClick,
            onSeeMoreClick = onOpenPremium,
            onContainerClick = onUnlockFullStatsClick
        )

        AllAccessDaysCard(
            daysData = stats.allAccessDaysData,
            onLearnMoreClick = onLearnMoreClick
        )
    }

    // The dialog sits outside the Column, so it does not scroll. It stays shown until the caller
    // clears error, usually from onDismissError.
    error?.let { displayError ->
        ErrorDialog(displayError, onDismissError)
    }
}
