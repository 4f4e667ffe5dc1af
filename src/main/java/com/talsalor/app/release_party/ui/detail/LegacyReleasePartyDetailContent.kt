/*
 * Renders a release party detail screen as one centered column: a close button, the product
 * detail, a sales counter, a supported-countries link, and buy and share buttons. Every user
 * action goes to a callback parameter, and each callback defaults to a no-op, so the composable
 * keeps no state of its own. Only the share button reads shareState, for its loading indicator.
 */
package com.talsalor.app.release_party.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.analytics.model.AnalyticsScreenViewEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.release_party.model.business.DigitalProduct
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.release_party.ui.ViewSupportedCountriesTextButton
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.SecondaryButton

@Composable
fun LegacyReleasePartyDetailContent(
    releaseParty: ReleaseParty,
    shareState: ShareStationUiState,
    onBackClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onProductClick: (DigitalProduct) -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // Keyed on Unit, this effect runs when the composable enters composition and is not restarted
    // by recomposition, so the screen-view event is logged once per time the screen is shown.
    LaunchedEffect(Unit) {
        logAnalyticsEvent(AnalyticsScreenViewEvent.ReleasePartyDetailScreenOpened)
    }

    Column(
        modifier = Modifier.statusBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.End) overrides the column's centered alignment, so the close button sits
        // at the trailing edge.
        IconButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(6.dp),
            onClick = onBackClick
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // content color.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.special_close),
                tint = Color.Unspecified,
                contentDescription = null
            )
        }
        LegacyReleasePartyProductDetail(
            releaseParty.product,
            Modifier.padding(horizontal = 20.dp)
        )
        SalesCounter(
            saleAmount = releaseParty.totalSales
        )
        // Only the first digital product is passed to onProductClick; with an empty list the click
        // does nothing.
        ViewSupportedCountriesTextButton {
            releaseParty.digitalProducts.firstOrNull()?.let(onProductClick)
        }
        // The two padding modifiers add up: 24dp at the bottom and 16dp on each side around the
        // buttons.
        Column(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryButton(
                onClick = onPrimaryClick,
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Text(text = stringResource(R.string.release_party_buy_now))
                }
            )
            // The button is always enabled; only its loading state follows shareState.isLoading.
            SecondaryButton(
                onClick = onSecondaryClick,
                enabled = true,
                isLoading = shareState.isLoading,
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Text(text = stringResource(R.string.share))
                }
            )
        }
    }
}
