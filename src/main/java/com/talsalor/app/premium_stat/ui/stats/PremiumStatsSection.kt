/*
 * Renders a streaming-stats card with two stat tiles for minutes and songs streamed in the last 30
 * days, a top-songs list and an optional see-more button. PremiumStatsSection chooses what to draw
 * from PremiumStatsPreviewState and passes either real or sample counts to
 * PremiumStatsSectionContent, which does all of the layout. Most taps go to onSeeMoreClick, but
 * the top-songs see-all action goes to onConnectMusicServiceClick. The Plus preview drives the
 * content with fixed counts and with connection state and songs from PreviewProvider parameters.
 */
package com.talsalor.app.premium_stat.ui.stats

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.stats.SeeMoreStatsButton
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.allaccess.ui.stats.chart.ChartHeaderItem
import com.talsalor.app.ext.formattedAfterLimitDefaultDashes
import com.talsalor.app.premium_stat.model.business.PremiumStatsPreviewState
import com.talsalor.app.premium_stat.model.business.TopSong
import com.talsalor.app.premium_stat.ui.TOP_SONGS_DISPLAY_LIMIT
import com.talsalor.app.premium_stat.ui.TopSongsSectionForPreview
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.shared.ui.modifer.cardBackground
import com.talsalor.app.station.model.business.mockMusicServiceTrack
import com.talsalor.app.theme.shapes
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

/**
 * Five preview rows ranked 1 to 5, each wrapping the same mock track with the same count, so list
 * layouts can be shown without real data.
 */
internal val previewTopSongs = (1..5).map { TopSongItem(rank = it,
    TopSong(mockMusicServiceTrack,
        1234)
) }

/**
 * Lays out the content according to the state. onContainerClick is used only in the NonPlus
 * branch, and in that branch modifier is passed to the inner content, not to the border container.
 */
@Composable
fun PremiumStatsSection(modifier: Modifier = Modifier,
                        premiumStatsPreviewState: PremiumStatsPreviewState,
                        isMusicServiceConnected: Boolean = false,
                        topSongItems: List<TopSongItem> = listOf(),
                        onConnectMusicServiceClick: () -> Unit = {},
                        onSeeMoreClick: () -> Unit = {},
                        onContainerClick: () -> Unit = {}){

    when (premiumStatsPreviewState) {
        is PremiumStatsPreviewState.Preview -> {
            PremiumStatsSectionContent(modifier,
                true,
                isMusicServiceConnected = isMusicServiceConnected,
                minutesStreamed = premiumStatsPreviewState.minutesStreamed,
                songsStreamed = premiumStatsPreviewState.songsStreamed,
                topSongs = topSongItems,
                onSeeMoreClick = onSeeMoreClick,
                onConnectMusicServiceClick = onConnectMusicServiceClick)
        }
        // Loading emits nothing, so the section takes up no space until another state arrives.
        PremiumStatsPreviewState.Loading -> {

        }
        is PremiumStatsPreviewState.NonPlus -> {
            // Non-Plus users get the sample counts and isPlus false in the content, so both tiles
            // are blurred. The surrounding container takes upsell taps and sends header taps to
            // onSeeMoreClick.
            PremiumStatsBorderContainer(isPlus = true,
            onUpsellContainerClick = onContainerClick,
            onPlusHeaderClick = onSeeMoreClick) {
                PremiumStatsSectionContent(modifier,
                    false,
                    isMusicServiceConnected = isMusicServiceConnected,
                    minutesStreamed = premiumStatsPreviewState.sampleMinutesStreamed,
                    songsStreamed = premiumStatsPreviewState.sampleSongsStreamed,
                    topSongs = topSongItems,
                    onSeeMoreClick = onSeeMoreClick,
                    onConnectMusicServiceClick = onConnectMusicServiceClick)
            }
        }
    }
}

@Composable
private fun PremiumStatsSectionContent(modifier: Modifier = Modifier,
                                       isPlus: Boolean,
                                       isMusicServiceConnected: Boolean = false,
                                       minutesStreamed: Int = 0,
                                       songsStreamed: Int = 0,
                                       topSongs: List<TopSongItem> = listOf(),
                                       onSeeMoreClick: () -> Unit,
                                       onConnectMusicServiceClick: () -> Unit = {},
){
    // The 16dp spacing separates the tile row, the top-songs block and the see-more button, which
    // is present only in some cases.
    Column(modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row {
            // clip comes before clickable so the press ripple stays inside the medium shape.
            // weight(1f) on both tiles, plus the 16dp spacer, splits the row into two equal
            // halves.
            ChartHeaderItem(
                modifier = Modifier
                .clip(shapes.medium)
                .clickable(onClick = onSeeMoreClick)
                    .cardBackground()
                    .weight(1f),
                headerText = stringResource(id = R.string.streaming_stats_minutes_streamed),
                headerValue = minutesStreamed.formattedAfterLimitDefaultDashes(),
                headerSubtext = stringResource(id = R.string.streaming_stats_last_30_days),
                blurValue = !isPlus,
            )
            Spacer(Modifier.width(16.dp))
            ChartHeaderItem(
                modifier = Modifier
                    .clip(shapes.medium)
                    .clickable(onClick = onSeeMoreClick)
                    .cardBackground()
                    .weight(1f),
                headerText = stringResource(id = R.string.streaming_stats_songs_streamed),
                headerValue = songsStreamed.formattedAfterLimitDefaultDashes(),
                headerSubtext = stringResource(id = R.string.streaming_stats_last_30_days),
                blurValue = !isPlus,
            )
        }
        // showTopSongs depends only on the music-service connection, while isPremium follows
        // isPlus. A tap on see-all is sent to onConnectMusicServiceClick, while a tap on a song
        // goes to onSeeMoreClick.
        TopSongsSectionForPreview(
            topSongs = topSongs,
            showTopSongs = isMusicServiceConnected,
            isPremium = isPlus,
            limit = TOP_SONGS_DISPLAY_LIMIT,
            onSeeAllClick = onConnectMusicServiceClick,
            onClick = onSeeMoreClick)
        // The button needs both a connection and at least one song, so an empty list hides it even
        // when a service is connected. Its vertical layout is used only when isPlus is true.
        if (isMusicServiceConnected && topSongs.isNotEmpty()){
            SeeMoreStatsButton(vertical = isPlus, onClick = onSeeMoreClick)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPremiumStatsSectionContentNoPlus(@PreviewParameter(PreviewProvider::class) params: PreviewParams) {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)
    TalsalorPreviewWithSurface {
    }
}

@Preview
@Composable
private fun PreviewPremiumStatsSectionContentPlus(@PreviewParameter(PreviewProvider::class) params: PreviewParams) {
    // This runs before the surface so that images drawn inside this preview use the placeholder
    // loader with the given drawable.
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)
    TalsalorPreviewWithSurface {
        // With isPlus true, the fixed counts 4321 and 567 appear unblurred. The connection flag
        // and the song list come from params, so the see-more button shows only when a case is
        // both connected and non-empty.
        PremiumStatsSectionContent(isPlus = true,
            isMusicServiceConnected = params.isMusicServiceConnected,
            minutesStreamed = 4321,
            songsStreamed = 567,
            topSongs = params.topSongs,
            onSeeMoreClick = {},
            onConnectMusicServiceClick = {})
    }
}
