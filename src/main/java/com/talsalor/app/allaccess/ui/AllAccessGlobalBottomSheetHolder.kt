/*
 * Shows the All Access bottom sheets for the whole screen by observing state from two
 * activity-scoped view models and composing each sheet only while its state is non-null.
 * AllAccessViewModel drives three sheets and StationBottomSheetViewModel drives one. Each sheet's
 * dismiss goes to the view model that holds its state. More than one sheet can be composed at once
 * when several states are set.
 */
package com.talsalor.app.allaccess.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.account.ui.AccountAllAccessBottomSheet
import com.talsalor.app.allaccess.model.business.emptyStats
import com.talsalor.app.allaccess.ui.granted.AllAccessGrantedBottomSheet
import com.talsalor.app.allaccess.ui.learnmore.AllAccessLearnMoreBottomSheet
import com.talsalor.app.allaccess.ui.stats.AllAccessStatsBottomSheet
import com.talsalor.app.allaccess.viewmodel.AllAccessViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.station.ui.StationBottomSheetViewModel

/**
 * The defaults resolve both view models from the hosting activity, so every caller of this holder
 * shares the same instances and state.
 */
@Composable
fun AllAccessGlobalBottomSheetHolder(
    allAccessViewModel: AllAccessViewModel = hiltViewModel(LocalContext.current.findActivity()),
    stationViewModel: StationBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    val allAccessGranted by allAccessViewModel.showAllAccessGrantedFlow.collectAsState()
    val learnMore by allAccessViewModel.showLearnMoreFlow.collectAsState()
    // Uses emptyStats as the value until the flow's first emission.
    val stats by allAccessViewModel.allAccessStatsFlow.collectAsState(emptyStats)

    // The learn-more click forwards the channel from the granted data.
    allAccessGranted?.also {
        AllAccessGrantedBottomSheet(
            allAccessGrantedData = it,
            onLearnMoreClick = { allAccessViewModel.onLearnMoreClick(it.channel) },
            onDismiss = allAccessViewModel::onAllAccessGrantedDismiss,
        )
    }

    learnMore?.also {
        AllAccessLearnMoreBottomSheet(
            channelName = it.name,
            channelBadgeUrl = it.channelBadgeUrl,
            onDismiss = allAccessViewModel::onLearnMoreDismiss,
        )
    }

    stats?.also {
        AllAccessStatsBottomSheet(
            onDismiss = allAccessViewModel::onStatsDismiss,
        )
    }

    val allAccessSheet by stationViewModel.allAccessSheet
    // Learn-more opened from this sheet passes a null channel, unlike the granted sheet.
    allAccessSheet?.also {
        AccountAllAccessBottomSheet(
            onLearnMoreClick = { allAccessViewModel.onLearnMoreClick(null) },
            onDismiss = stationViewModel::hideAllAccessSheet
        )
    }
}
