/*
 * Compose screen for premium streaming stats. It reads the detail, top-songs and time-frame state
 * from PremiumStatsViewModel and collects the Plus and music-service flows. It renders nothing
 * until the time-frame detail exists, then hands everything to PremiumStatsContent inside a
 * Scaffold. Users without Plus get an upsell bar at the bottom. Paywall opens go to the
 * activity-scoped paywall view model, and stream-tracking clicks go to both the station sheet view
 * model and the screen view model.
 */
package com.talsalor.app.premium_stat.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.ext.findActivity
import com.talsalor.app.premium_stat.v.PremiumStatsViewModel
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.subscription.model.PremiumStatsUpsellSource
import com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel
import com.talsalor.app.theme.transparent

/**
 * Entry composable for the stats screen. Its default view models come from Hilt, so callers
 * usually pass only onBackClick.
 */
@Composable
fun PremiumStatsPage(
    viewModel: PremiumStatsViewModel = hiltViewModel(),
    // Sheet view models are scoped to the hosting activity so they are shared with it.
    sheetViewModel: StationBottomSheetViewModel =
        hiltViewModel(LocalContext.current.findActivity()),
    plusPaywallSheetViewModel: PlusPaywallBottomSheetViewModel =
        hiltViewModel(LocalContext.current.findActivity()),
    onBackClick: () -> Unit = {},
) {
    // These values are read through Compose State delegation, so a change to any of them
    // recomposes this function.
    val detailInTimeFrameState by viewModel.detailInTimeFrameState
    val detailDataFlow by viewModel.detailDataFlow
    val topSongsState by viewModel.topSongsState
    // Until the flow emits, isPlus is false. For that moment the upsell bar shows and the content
    // gets showRealData = false.
    val isPlus by viewModel.isPlusFlow.collectAsState(false)
    // Starts as false, so stream tracking counts as not enabled until the flow reports a
    // connection.
    val isMusicServiceConnected by viewModel.isMusicServiceConnectedFlow.collectAsState(false)
    // The selected time frame goes down to the content, and changes come back through
    // onTimeFrameSelected.
    val selectedTimeFrame by viewModel.selectedTimeFrame

    // Nothing is shown until the detail data for the time frame is available.
    val detailInTimeFrame = detailInTimeFrameState ?: return

    // The bottom padding from the scaffold goes to the content as spacerHeight, so the
    // content can leave room for the upsell bar while it is shown.
    Scaffold(
        bottomBar = {
            if (!isPlus) {
                // Both this button and onCardClick open the same paywall with source DETAIL, so
                // the two entry points cannot be told apart by source.
                PremiumStatsUpsellButton(
                    modifier =
                        Modifier
                            .background(transparent)
                            .applyHorizontalMargins()
                            .padding(bottom = 16.dp),
                    text =
                        stringResource(R.string.streaming_stats_see_more_stats_with_plus),
                    painter = painterResource(R.drawable.ic_bolt_20),
                    onClick = {
                        plusPaywallSheetViewModel.showPremiumStatsPaywall(
                            PremiumStatsUpsellSource.DETAIL,
                        )
                    },
                )
            }
        },
    ) { scaffoldPadding ->
        PremiumStatsContent(
            info = viewModel.headerInfo,
            detailInTimeFrame = detailInTimeFrame,
            detailData = detailDataFlow,
            topSongs = topSongsState,
            showRealData = isPlus,
            isStreamTrackingEnabled = isMusicServiceConnected,
            onStreamTrackingClick = {
                sheetViewModel.showConnectMusicServiceSheet()
                viewModel.onConnectMusicServiceClick()
            },
            timeFrame = selectedTimeFrame,
            onTimeFrameChange = viewModel::onTimeFrameSelected,
            spacerHeight = scaffoldPadding.calculateBottomPadding(),
            onBack = onBackClick,
            onCardClick = {
                plusPaywallSheetViewModel.showPremiumStatsPaywall(
                    PremiumStatsUpsellSource.DETAIL,
                )
            },
        )
    }
}
