/*
 * Shows the account supporter and syndication bottom sheets whenever the activity-scoped station
 * sheet view model holds state for them, and decides what a channel tap in the syndication sheet
 * does. Because that view model is taken from the hosting activity, sheet state set elsewhere in
 * the same activity reaches this holder. A tap on a channel already being viewed just hides the
 * sheet; any other channel stores an open-by-id deep-link action, then starts HomeActivity with a
 * right-slide transition.
 */
package com.talsalor.app.shared.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.account.ui.AccountSupporterBottomSheet
import com.talsalor.app.account.ui.AccountSyndicationBottomSheet
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.viewmodel.DeepLinkNavigationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.station.viewmodel.LiveContentViewModel

@Composable
fun BadgeInfoBottomSheetHolder(
    deepLinkNavigationViewModel: DeepLinkNavigationViewModel = hiltViewModel(),
    liveContentViewModel: LiveContentViewModel = hiltViewModel(),
    stationBottomSheetViewModel: StationBottomSheetViewModel =
        hiltViewModel(viewModelStoreOwner = LocalContext.current.findActivity()),
    context: Context = LocalContext.current
) {
    // Collected as state so the different-channel flag below is recomputed whenever the live
    // content changes.
    val uiState: ActiveLiveContentUiState by liveContentViewModel.uiState.collectAsState()

    // Each sheet is drawn only while its state is non-null; dismissing calls the matching hide
    // method on the view model.
    stationBottomSheetViewModel.supporterSheet.value?.let {
        AccountSupporterBottomSheet(
            state = it,
            onDismiss = stationBottomSheetViewModel::hideSupporterSheet
        )
    }

    // The different-channel flag needs a non-null channelId. If live content is not a Channel, the
    // safe cast gives null, so any channelId counts as different; channelId 7 against live channel
    // 7 gives false.
    stationBottomSheetViewModel.syndicationSheet.value?.let {
        AccountSyndicationBottomSheet(
            state = it,
            onDismiss = stationBottomSheetViewModel::hideSyndicationSheet,
            isDifferentChannel = it.channelId != null && (uiState.liveContent as? Channel)?.id != it.channelId,
            onChannelClick = { id ->
                if (liveContentViewModel.isViewingChannel(id))
                    stationBottomSheetViewModel.hideAccountSheet()
                else {
                    // The action is stored before the activity starts, so it is already set when
                    // HomeActivity opens.
                    deepLinkNavigationViewModel.setDeepLinkAction(DeepLinkAction.OpenChannelViaId(id))
                    val activity = context.findActivity()
                    val intent = Intent(activity, HomeActivity::class.java)
                    activity.startActivity(intent)
                    // Slide the new screen in from the right
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // API 34 and newer use the per-activity transition override; older
                        // versions fall back to the deprecated pending-transition call.
                        activity.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }
            }
        )
    }
}
