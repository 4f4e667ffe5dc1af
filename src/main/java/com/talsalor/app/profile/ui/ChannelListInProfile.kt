/*
 * Shows a profile's channel memberships as a header row above a horizontal pager of channel cards.
 * The pager holds at most the first ten memberships. A page indicator appears below it only when
 * there is more than one page. The two mock lists cycle through three sample memberships and feed
 * the preview composables.
 */
package com.talsalor.app.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.channel.model.business.ChannelMembership
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.shared.composables.PagerIndicator
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * Picks a mock by index modulo 3, so these three entries are one of each sample membership.
 */
val mockChannelCards = List(3) {
    when (it % 3) {
        0 -> mockBarbzChannelMembership
        1 -> mockArmyChannelCardInProfile
        else -> mockAtinChannelCardInProfile
    }
}

/**
 * Repeats the three samples four times, giving twelve entries: more than the ten-card cap, so a
 * preview built from it shows the view-all link.
 */
val mockChannelCardsLong = List(12) {
    when (it % 3) {
        0 -> mockBarbzChannelMembership
        1 -> mockArmyChannelCardInProfile
        else -> mockAtinChannelCardInProfile
    }
}

@Composable
fun ChannelListInProfile(
    channels: List<ChannelMembership>,
    modifier: Modifier = Modifier,
    showChannelStats: Boolean = true,
    onBadgeClick: (Badge) -> Unit = {},
    onChannelCollectionClick: ((Long) -> Unit)? = null,
    onViewAllStatsClick: ((Long) -> Unit)? = null,
    onViewAllClick: () -> Unit = {},
    onChannelLogoClick: (Long) -> Unit = {}
) {
    // Recomputed only when the channels list changes. take(10) keeps at most ten entries: twelve
    // memberships give ten pages, and an empty list gives an empty pager.
    val displayChannels = remember(channels) { channels.take(10) }

    // pageCount is a lambda over the capped list, so the pager never indexes past displayChannels.
    val pagerState = rememberPagerState(
        pageCount = { displayChannels.size },
    )
    Column(
        modifier = modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.profile_channels),
                style = typography.headlineSmall,
                color = TalsalorTheme.fgDefault
            )
            // Tests the uncapped list, so the link appears only when the cap hid some channels.
            // Exactly ten channels show no link.
            if (channels.size > 10) {
                Text(
                    modifier = Modifier
                        .clickable(
                            onClick = { onViewAllClick() }
                        ),
                    text = stringResource(R.string.profile_channels_view_all),
                    style = typography.labelMedium,
                    color = TalsalorTheme.fgAccent,
                )
            }
        }
        // Each page's card gets onViewAllStatsClick as its onClick; the nullable callbacks are
        // passed through unchanged.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 8.dp
        ) { page ->
            ChannelCardInProfile(
                state = displayChannels[page],
                showStats = showChannelStats,
                onBadgeClick = onBadgeClick,
                onCollectionClick = onChannelCollectionClick,
                onClick = onViewAllStatsClick,
                onLogoClick = onChannelLogoClick
            )
        }
        // With zero or one page there is nothing to switch between, so no indicator is drawn.
        if (displayChannels.size > 1) {
            PagerIndicator(
                modifier = Modifier.padding(top = 16.dp),
                pagerState = pagerState,
                pageCount = displayChannels.size,
            )
        }
    }
}

@Composable
fun PreviewChannelListInProfile() {
    TalsalorMaterialTheme {
        ChannelListInProfile(
            channels = mockChannelCardsLong,
        )
    }
}

/**
 * A single card means no indicator and no view-all link.
 */
@Composable
fun PreviewChannelListInProfileSingleCard() {
    TalsalorMaterialTheme {
        ChannelListInProfile(
            channels = mockChannelCards.take(1),
        )
    }
}
