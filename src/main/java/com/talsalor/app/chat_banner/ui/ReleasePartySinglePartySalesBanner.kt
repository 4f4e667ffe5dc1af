/*
 * Renders a chat banner row with a shop button, a centered sales count with its caption, and a
 * share button whose selected state follows the share loading flag.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.talsalor.app.R
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.typography

@Composable
fun ReleasePartySinglePartySalesBanner(
    modifier: Modifier = Modifier,
    value: Int,
    onBannerClick: () -> Unit,
    onShareClick: () -> Unit,
    shareStationUiState: ShareStationUiState
) {
    // The caller's modifier sizes and places the whole row, and the three children are centered on
    // its vertical axis.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Default.BannerIconButton(
            painter = painterResource(R.drawable.ic_shop_20),
            contentDescription = "release party",
            onClick = onBannerClick
        )

        // With weight 1f, the column takes all the width the two icon buttons leave, which pins
        // them to the row's ends.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both text colors come from the LocalLiveContentColors composition local, so an
            // ancestor must provide it.
            UpdatingTicker(
                number = value,
                fontSize = typography.titleMedium.fontSize,
                fontWeight = FontWeight.Bold,
                textColor = LocalLiveContentColors.current.chatBannerColors.contentColor
            )

            Text(
                text = stringResource(R.string.release_party_sales),
                style = typography.labelSmall,
                color = LocalLiveContentColors.current.chatBannerColors.subtitleColor
            )
        }

        // The selected flag mirrors isLoading, while onShareClick stays attached whether or not
        // loading is under way.
        Default.BannerIconButton(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = "share",
            selected = shareStationUiState.isLoading,
            onClick = onShareClick
        )
    }
}
