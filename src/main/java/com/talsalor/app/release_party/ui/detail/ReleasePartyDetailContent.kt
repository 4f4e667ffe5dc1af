/*
 * Draws the release party detail screen as a stateless composable: a close button, the product
 * detail, a sales card, a supported-countries link, and buy and share buttons. Every tap is passed
 * up through the caller's lambdas, and the screen holds no state of its own. Only the share button
 * reads shareState, and it uses only its loading flag. A screen-open analytics event is logged
 * when the content enters composition.
 */
package com.talsalor.app.release_party.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.analytics.model.AnalyticsScreenViewEvent
import com.talsalor.app.ext.formatWithSeparators
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.release_party.model.ShareStationUiState
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

/**
 * Each callback defaults to a no-op, so a caller can leave out any action it does not handle.
 */
@Composable
fun ReleasePartyDetailContent(
    releaseParty: ReleaseParty,
    shareState: ShareStationUiState,
    onCloseClick: () -> Unit = {},
    onBuyNowClick: () -> Unit = {},
    onViewSupportCountriesClick: (List<String>) -> Unit = {},
    onShareClick: () -> Unit = {},
) {
    // The key Unit never changes, so recomposing with a new releaseParty does not log the event
    // again; the event is logged again only if the content leaves composition and later returns.
    LaunchedEffect(Unit) {
        logAnalyticsEvent(AnalyticsScreenViewEvent.ReleasePartyDetailScreenOpened)
    }
    Column(
        modifier = Modifier.statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The close button aligns to the end of the column, while its siblings stay centered by
        // the column's horizontal alignment.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.End)
                .padding(6.dp),
        ) { Icon(Icons.Default.Close, contentDescription = null) }
        ReleasePartyProductDetail(
            releaseParty,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(color = TalsalorTheme.borderSubtle, shapes.medium)
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // A sales value of 0 shows "--" instead of a number, so a party with no sales reads as
            // empty rather than as zero; any other value, negative ones included, goes through
            // formatWithSeparators.
            Text(
                text = if (releaseParty.sales != 0) releaseParty.sales.formatWithSeparators() else "--",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.release_party_sales),
                color = TalsalorTheme.fgMuted,
                fontSize = 13.sp
            )
        }

        // Modifier order matters here: clip comes before clickable, so the press ripple is cut to
        // the large shape inside the 2.dp padding instead of filling a bare rectangle.
        Row(
            modifier = Modifier
                .padding(2.dp)
                .clip(shapes.large)
                .clickable {
                    // The product's full availableCountries list goes to the caller unchanged;
                    // this composable does not filter or sort it.
                    onViewSupportCountriesClick(releaseParty.product.availableCountries)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info_24),
                contentDescription = null,
                tint = TalsalorTheme.fgSubtle
            )
            Text(
                text = stringResource(R.string.release_party_view_supported_countries),
                modifier = Modifier.padding(start = 8.dp),
                color = TalsalorTheme.fgSubtle,
                fontSize = 13.sp
            )
        }

        Column(
            modifier = Modifier.padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryButton(
                onClick = onBuyNowClick,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.release_party_cta))
            }

            // The button is always passed enabled = true, and only its loading look follows
            // shareState.isLoading.
            SecondaryButton(
                onClick = onShareClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                loading = shareState.isLoading,
            ) {
                Text(stringResource(R.string.share))
            }
        }
    }
}
