/*
 * Renders PremiumStatsContent in Android Studio previews using mock header info, mock stats
 * details and a generated list of ranked songs. All four previews draw parameters from a single
 * provider and wrap the content in TalsalorPreviewWithSurface after installing a placeholder image
 * loader. Each preview varies showRealData, the starting detail, whether chart data is present, or
 * how many songs appear. Three of the previews keep the selected detail in remembered state, so
 * picking a time frame in the interactive preview swaps in the matching mock detail.
 */
package com.talsalor.app.premium_stat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.R
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.mockAllAccessChartCardNoData
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.premium_stat.model.business.TopSong
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsContent
import com.talsalor.app.premium_stat.ui.stats.mockMonthlyPremiumStatsDetail
import com.talsalor.app.premium_stat.ui.stats.mockPremiumStatsDetailData
import com.talsalor.app.premium_stat.ui.stats.mockWeeklyPremiumStatsDetail
import com.talsalor.app.premium_stat.ui.stats.mockYearlyPremiumStatsDetail
import com.talsalor.app.premium_stat.ui.stats.noWeeklyPremiumStatsDetail
import com.talsalor.app.shared.model.HeaderInfo
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.station.model.business.mockLongNameMusicServiceTrack
import com.talsalor.app.station.model.business.mockMusicServiceTrack
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

/**
 * Shared header passed as info by every preview below.
 */
val mockStatsMetadata = HeaderInfo(
    accountName = "demo_station",
    channelName = "Postmates",
)

/**
 * Builds 25 ranked items, ranks 1 to 25. Even ranks use the regular track and odd ranks the
 * long-name track, so the list alternates title lengths. Every item has the same play count of
 * 1234.
 */
private val previewTopSongs = (1..25).map {
    TopSongItem(
        rank = it,
        topSong = TopSong(
            track = if (it % 2 == 0) mockMusicServiceTrack else mockLongNameMusicServiceTrack,
            plays = 1234
        )
    )
}

/**
 * Bundles the stream-tracking flag with the song list so one provider value feeds both
 * PremiumStatsContent arguments.
 */
private data class PreviewParams(val isMusicServiceConnected: Boolean, val topSongs: List<TopSongItem>)

/**
 * The only provided state: connected (true) with all 25 generated songs.
 */
private val previewDataState = PreviewParams(true, previewTopSongs)

/**
 * Yields exactly one value, so each preview annotated with this provider renders once.
 */
private class PreviewProvider : PreviewParameterProvider<PreviewParams> {
    override val values: Sequence<PreviewParams>
        get() = sequenceOf(
            previewDataState,
        )
}

/**
 * Omits timeFrame and onTimeFrameChange, leaving them at PremiumStatsContent's defaults, and shows
 * no real data.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewPremiumStatsContentNoPlus(
    @PreviewParameter(PreviewProvider::class) params: PreviewParams
) {
    // Called with the product example drawable before the surface is composed, so track artwork
    // has an image in the preview.
    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.product_example_image)

    TalsalorPreviewWithSurface {
        // take(5) keeps ranks 1 to 5 of the 25 generated items and reversed() orders them 5, 4, 3,
        // 2, 1, so this preview shows a short list in descending rank.
        PremiumStatsContent(
            info = mockStatsMetadata,
            detailInTimeFrame = mockWeeklyPremiumStatsDetail,
            detailData = mockPremiumStatsDetailData,
            topSongs = params.topSongs.take(5).reversed(),
            showRealData = false,
            isStreamTrackingEnabled = params.isMusicServiceConnected,
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewPremiumStatsContentPlus(
    @PreviewParameter(PreviewProvider::class) params: PreviewParams
) {
    // Remembered state lets onTimeFrameChange replace the detail and trigger recomposition;
    // timeFrame is read from this same detail, so the selected frame and the shown data stay in
    // step.
    var detailInTimeFrame by remember { mutableStateOf(mockWeeklyPremiumStatsDetail) }

    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.product_example_image)

    TalsalorPreviewWithSurface {
        PremiumStatsContent(
            info = mockStatsMetadata,
            detailInTimeFrame = detailInTimeFrame,
            detailData = mockPremiumStatsDetailData,
            topSongs = params.topSongs,
            showRealData = true,
            isStreamTrackingEnabled = params.isMusicServiceConnected,
            timeFrame = detailInTimeFrame.timeFrame,
            onTimeFrameChange = {
                detailInTimeFrame = when (it) {
                    // The when has no else branch, so it compiles only while WEEK, MONTH and YEAR
                    // cover every TimeFrame; a new value needs a branch here and in the two
                    // previews below.
                    TimeFrame.WEEK -> mockWeeklyPremiumStatsDetail
                    TimeFrame.MONTH -> mockMonthlyPremiumStatsDetail
                    TimeFrame.YEAR -> mockYearlyPremiumStatsDetail
                }
            },
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewPremiumStatsContentNoPlusNoChartData(
    @PreviewParameter(PreviewProvider::class) params: PreviewParams
) {
    // Starts on the monthly mock with its own chart data intact; chart data is stripped only after
    // the first time-frame change.
    var detailInTimeFrame by remember { mutableStateOf(mockMonthlyPremiumStatsDetail) }

    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.product_example_image)

    TalsalorPreviewWithSurface {
        PremiumStatsContent(
            info = mockStatsMetadata,
            detailInTimeFrame = detailInTimeFrame,
            detailData = mockPremiumStatsDetailData,
            topSongs = params.topSongs,
            showRealData = false,
            isStreamTrackingEnabled = params.isMusicServiceConnected,
            timeFrame = detailInTimeFrame.timeFrame,
            onTimeFrameChange = {
                detailInTimeFrame = when (it) {
                    // copy keeps every other field of the mock detail and replaces only chartData
                    // with the no-data chart card.
                    TimeFrame.WEEK -> mockWeeklyPremiumStatsDetail.copy(chartData = mockAllAccessChartCardNoData)
                    TimeFrame.MONTH -> mockMonthlyPremiumStatsDetail.copy(chartData = mockAllAccessChartCardNoData)
                    TimeFrame.YEAR -> mockYearlyPremiumStatsDetail.copy(chartData = mockAllAccessChartCardNoData)
                }
            },
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewPremiumStatsContentPlusNoChartData(
    @PreviewParameter(PreviewProvider::class) params: PreviewParams
) {
    // Starts from noWeeklyPremiumStatsDetail rather than a copied mock, so the first render uses
    // that detail's own contents.
    var detailInTimeFrame by remember { mutableStateOf(noWeeklyPremiumStatsDetail) }

    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.product_example_image)

    TalsalorPreviewWithSurface {
        PremiumStatsContent(
            info = mockStatsMetadata,
            detailInTimeFrame = detailInTimeFrame,
            detailData = mockPremiumStatsDetailData,
            topSongs = params.topSongs,
            showRealData = true,
            isStreamTrackingEnabled = params.isMusicServiceConnected,
            timeFrame = detailInTimeFrame.timeFrame,
            onTimeFrameChange = {
                detailInTimeFrame = when (it) {
                    // After any change the detail is a copied mock whose chartData is the no-data
                    // card, so every selected frame shows the chart without data while
                    // showRealData stays true.
                    TimeFrame.WEEK -> mockWeeklyPremiumStatsDetail.copy(chartData = mockAllAccessChartCardNoData)
                    TimeFrame.MONTH -> mockMonthlyPremiumStatsDetail.copy(chartData = mockAllAccessChartCardNoData)
                    TimeFrame.YEAR -> mockYearlyPremiumStatsDetail.copy(chartData = mockAllAccessChartCardNoData)
                }
            },
        )
    }
}
