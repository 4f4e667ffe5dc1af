/*
 * Joins two view models around one sheet. The holder view model decides which channel's intro
 * sheet is visible and handles dismissal. The intro view model handles the confirm action.
 */
package com.talsalor.app.channel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.station.ui.ChannelIntroSheet

/**
 * Shows the channel intro sheet while [ChannelBottomSheetHolderViewModel] exposes a channel for it.
 */
@Composable
fun ChannelBottomSheetHolder(
    introViewModel: ChannelIntroViewModel = hiltViewModel(),
    holderViewModel: ChannelBottomSheetHolderViewModel = hiltViewModel()
) {
    // Recomposes whenever the repository-backed flow emits; null means no sheet is shown.
    val showChannelIntroSheet by holderViewModel.showChannelIntroSheet.collectAsState()

    if (showChannelIntroSheet != null) {
        ChannelIntroSheet(
            channel = showChannelIntroSheet!!,
            onCancel = holderViewModel::hideIntroSheet,
            onConfirm = introViewModel::onGetStartedClick

        )
    }
}
