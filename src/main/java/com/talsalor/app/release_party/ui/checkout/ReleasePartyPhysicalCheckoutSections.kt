package com.talsalor.app.release_party.ui.checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * Contact slot of the physical checkout. The shop's own checkout sheet asks for the contact and
 * shipping details, so there is nothing to enter here.
 */
@Composable
fun ReleasePartyPhysicalContactInput() {
}

/**
 * Disclaimer slot of the physical checkout: taxes and shipping are worked out by the shop.
 */
@Composable
fun ReleasePartyPhysicalDisclaimer() {
    Text(
        text = stringResource(R.string.release_party_checkout_taxes_shipping_shop_text),
        color = TalsalorTheme.fgSubtle,
        style = typography.bodySmall
    )
}
