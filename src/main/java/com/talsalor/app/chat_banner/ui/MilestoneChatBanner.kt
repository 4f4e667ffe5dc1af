/*
 * Renders a total-sales milestone banner by delegating to FireworksEventChatBanner, which receives
 * the sales figure as its count, the milestone subtitle, the spinning icon animation and the
 * share-station state, with onClick forwarded as the share click.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.theme.TalsalorMaterialTheme

/**
 * Fireworks chat banner for a total sales milestone, showing [totalSales]
 * with a spinning milestone icon.
 */
@Composable
fun MilestoneChatBanner(
    modifier: Modifier = Modifier,
    totalSales: Int,
    shareStationUiState: ShareStationUiState,
    onClick: () -> Unit = {},
) = FireworksEventChatBanner(
    modifier = modifier,
    count = totalSales,
    subtitle = stringResource(id = R.string.release_party_milestone_total_sales),
    animationRes = R.raw.milestone_icon_spinning,
    shareStationUiState = shareStationUiState,
    onShareClick = onClick,
)

/**
 * Preview with fixed sample data.
 */
@Preview
@Composable
fun PreviewMilestoneBanner() {
    TalsalorMaterialTheme {
        // onClick keeps its empty default, so the banner shows 2000 and tapping share does
        // nothing.
        MilestoneChatBanner(
            totalSales = 2000,
            shareStationUiState = ShareStationUiState(),
        )
    }
}
