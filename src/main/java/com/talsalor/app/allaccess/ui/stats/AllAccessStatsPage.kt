/*
 * Renders the all-access stats screen by collecting the view model's flows as Compose state and
 * passing their current values, plus event lambdas, to AllAccessStatsContent. The three view
 * models default to instances scoped to the hosting activity, so they can be shared with other
 * screens of that activity. Nothing is drawn while the stats value is null. Each event lambda
 * reports to a view model, and collection clicks then also reach the caller's callback.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.allaccess.model.business.emptyStats
import com.talsalor.app.allaccess.viewmodel.AllAccessViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.subscription.model.PremiumStatsUpsellSource
import com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel

@Composable
fun AllAccessStatsPage(
    onCollectionClick: (collectionId: Long, channelId: Long?) -> Unit = { _, _ -> },
    onClose: () -> Unit = {},
    onOpenPremium: () -> Unit = {},
    model: AllAccessViewModel = hiltViewModel(LocalContext.current.findActivity()),
    stationModel: StationBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    paywallModel: PlusPaywallBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity())
) {
    // emptyStats is only the value shown before the flow first emits; a later null emission hides
    // the whole page.
    val stats = model.allAccessStatsFlow.collectAsState(emptyStats)
    // No initial value is given here, so these flows are read from their current state value.
    val error = model.error.collectAsState()
    val musicServiceConnected = model.musicServiceConnectedFlow.collectAsState(false)
    val badges = model.myAccountBadges.collectAsState(emptyList())
    val previewData = model.premiumStatsPreviewData.collectAsState()
    val topSongs = model.premiumStatsTopSongItems.collectAsState()

    stats.value?.let { statsValue ->
        AllAccessStatsContent(
            stats = statsValue,
            badges = badges.value,
            error = error.value,
            daysActive = statsValue.daysActive,
            // Accounts without data count as having no collections
            collectionCount = statsValue.account?.collectionCount ?: 0,
            musicServiceConnected = musicServiceConnected.value,
            previewData = previewData.value,
            topSongItems = topSongs.value,
            onCollectionClick = remember(model, statsValue, onCollectionClick) {
                {
                    // The view model is notified before the caller's callback runs.
                    model.onCollectionClick(it, statsValue.channel?.id)
                    onCollectionClick(it, statsValue.channel?.id)
                }
            },
            onConnectMusicServiceClick = remember(stationModel, model) {
                {
                    // The sheet is requested first, then the all-access model records the click.
                    stationModel.showConnectMusicServiceSheet()
                    model.onConnectMusicServiceClick()
                }
            },
            onLearnMoreClick = remember(model, statsValue) {
                { model.onLearnMoreClick(statsValue.channel) }
            },
            onDismissError = remember(model) { model::onDismissError },
            onClose = onClose,
            onOpenPremium = onOpenPremium,
            onUnlockFullStatsClick = remember(paywallModel) {
                { paywallModel.showPremiumStatsPaywall(PremiumStatsUpsellSource.PREVIEW) }
            },
            onShowBadgeDetails = remember(stationModel) { stationModel::showBadgeDetailsSheet }
        )
    }
}
