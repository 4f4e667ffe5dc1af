/*
 * Specialises the fireworks banner for a met goal. It fixes the subtitle string, the muted
 * subtitle colour and the spinning animation resource. The count, share state and click handler
 * pass through unchanged, and the count keeps its default accent colour.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.talsalor.app.R
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun GoalMetChatBanner(
    modifier: Modifier = Modifier,
    count: Int,
    shareStationUiState: ShareStationUiState,
    onShareClick: () -> Unit = {}
) {
    FireworksEventChatBanner(
        modifier = modifier,
        count = count,
        subtitle = stringResource(R.string.streaming_party_goal_met_total_streams),
        subtitleTextColor = TalsalorTheme.fgMuted,
        animationRes = R.raw.streaming_party_icon_spinning_dark,
        shareStationUiState = shareStationUiState,
        onShareClick = onShareClick
    )
}
