package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.station.provider.WithLiveContentProvider
import com.talsalor.app.station.viewmodel.LiveContentViewModel
import com.talsalor.app.station.viewmodel.StationOverflowMenuViewModel
import com.talsalor.app.streaming_party.view_model.StreamingPartyViewModel
import com.talsalor.app.tooltip.viewmodel.TooltipViewModel

/**
 * Release-party and bottom-sheet view models are taken from the activity's store, so they are
 * shared across screens of that activity.
 */
@Composable
fun LiveContentScreen(
    onNavigateBack: () -> Unit = {},
    onNavigateToListeners: (Long) -> Unit = {},
    onNavigateToSearchTrack: () -> Unit = {},
    onNavigateToGifSelection: () -> Unit = {},
    onNavigateToThreadsPostList: (Long) -> Unit = {},
    overflowMenuViewModel: StationOverflowMenuViewModel = hiltViewModel(),
    streamingPartyViewModel: StreamingPartyViewModel = hiltViewModel(),
    // Activity-scoped view models
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel<ReleasePartyViewModel>(
        LocalContext.current.findActivity()
    ),
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel<StationBottomSheetViewModel>(
        LocalContext.current.findActivity()
    ),
    tooltipViewModel: TooltipViewModel = hiltViewModel(),
    liveContentViewModel: LiveContentViewModel = hiltViewModel(),
) {
    WithLiveContentProvider {
        // Keyed on Unit, so this runs once when the screen enters composition and is not
        // restarted on recomposition. A sheet left open is closed before the deep link target is
        // taken, so a target waiting for this room opens its sheet.
        LaunchedEffect(Unit) {
            releasePartyViewModel.onScreenOpen()
            releasePartyViewModel.subscribeToDeepLinkFlow()
        }
        LiveContentScreenContent(
            liveContentViewModel,
            onNavigateBack,
            onNavigateToSearchTrack,
            stationBottomSheetViewModel,
            onNavigateToListeners,
            streamingPartyViewModel,
            onNavigateToGifSelection,
            onNavigateToThreadsPostList,
            tooltipViewModel,
            releasePartyViewModel,
            overflowMenuViewModel,
        )
    }
}
