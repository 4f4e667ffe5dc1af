/*
 * Draws a checkout footer: a hairline divider, a totals section and one primary button, stacked in
 * a column. The three Combined bars each reduce a list of cart states to an item count and a price
 * subtotal. They then hand these to CheckoutBottomBar together with their own button label, click
 * callback and disabled flag. The bag bar sums every entry, while the digital and physical bars
 * sum only entries of their own subtype.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.ProductCartState

/**
 * Lays out its children with 8dp gaps, so with the button's own 16dp top padding the space above
 * the button is 24dp. The disabled flag is inverted into PrimaryButton's enabled.
 */
@Composable
fun CheckoutBottomBar(
    modifier: Modifier = Modifier,
    itemCount: Int,
    subtotal: Double,
    taxesAndShipping: Double?,
    @StringRes primaryButtonTextRes: Int,
    onPrimaryButtonClick: () -> Unit,
    disabled: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        HorizontalDivider(thickness = Dp.Hairline)

        // The two padding calls stack: 8dp on every side plus 16dp horizontally gives 24dp left
        // and right and 8dp top and bottom.
        CheckoutTotalsSection(
            modifier = Modifier
                .padding(8.dp)
                .padding(horizontal = 16.dp),
            itemCount = itemCount,
            subtotal = subtotal,
            taxesAndShipping = taxesAndShipping,
        )

        PrimaryButton(
            onClick = onPrimaryButtonClick,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            enabled = !disabled,
        ) {
            // The label is looked up from the resource id at composition, so primaryButtonTextRes
            // must name a string resource, as its @StringRes annotation requires.
            Text(
                text = stringResource(primaryButtonTextRes),
            )
        }
    }
}

/**
 * Counts every cart entry, digital and physical alike. It always passes a null taxesAndShipping
 * and is never disabled, while the other two bars pass 0.0.
 */
@Composable
fun CombinedCheckoutBagBar(
    modifier: Modifier = Modifier,
    cartStates: List<ProductCartState>,
    onCheckoutClick: () -> Unit,
) {
    // Quantities are summed rather than entries counted: entries with quantity 2 and 1 give an
    // item count of 3.
    val itemCount by remember {
        derivedStateOf {
            cartStates.filterIsInstance<ProductCartState>()
                .sumOf { it.quantity }
        }
    }
    // Each entry adds price times quantity, so 2 at 3.0 plus 1 at 5.0 gives a subtotal of 11.0.
    val subtotal by remember {
        derivedStateOf {
            cartStates.filterIsInstance<ProductCartState>()
                .sumOf { it.product.price.amount * it.quantity }
        }
    }
    CheckoutBottomBar(
        modifier = modifier,
        itemCount = itemCount,
        subtotal = subtotal,
        taxesAndShipping = null,
        primaryButtonTextRes = R.string.release_party_checkout_button,
        onPrimaryButtonClick = onCheckoutClick,
        disabled = false,
    )
}

@Composable
fun CombinedCheckoutDigitalBar(
    modifier: Modifier = Modifier,
    cartStates: List<ProductCartState>,
    disabled: Boolean,
    onPurchaseDigitalDownloadsClick: () -> Unit,
) {
    // Only DigitalProductCartState entries count here, so physical entries in the same list add
    // nothing to either total.
    val itemCount by remember {
        derivedStateOf {
            cartStates.filterIsInstance<DigitalProductCartState>()
                .sumOf { it.quantity }
        }
    }
    val subtotal by remember {
        derivedStateOf {
            cartStates.filterIsInstance<DigitalProductCartState>()
                .sumOf { it.product.price.amount * it.quantity }
        }
    }
    CheckoutBottomBar(
        modifier = modifier,
        itemCount = itemCount,
        subtotal = subtotal,
        taxesAndShipping = 0.0,
        primaryButtonTextRes = R.string.release_party_checkout_purchase_digital_downloads,
        onPrimaryButtonClick = onPurchaseDigitalDownloadsClick,
        disabled = disabled,
    )
}

@Composable
fun CombinedCheckoutPhysicalBar(
    modifier: Modifier = Modifier,
    cartStates: List<ProductCartState>,
    disabled: Boolean,
    onContinueToPaymentClick: () -> Unit,
) {
    // Mirrors the digital bar but keeps only PhysicalProductCartState entries, so a list holding
    // just digital entries yields 0 items and a 0.0 subtotal.
    val itemCount by remember {
        derivedStateOf {
            cartStates.filterIsInstance<PhysicalProductCartState>()
                .sumOf { it.quantity }
        }
    }
    val subtotal by remember {
        derivedStateOf {
            cartStates.filterIsInstance<PhysicalProductCartState>()
                .sumOf { it.product.price.amount * it.quantity }
        }
    }
    CheckoutBottomBar(
        modifier = modifier,
        itemCount = itemCount,
        subtotal = subtotal,
        taxesAndShipping = 0.0,
        primaryButtonTextRes = R.string.release_party_continue_to_payment,
        onPrimaryButtonClick = onContinueToPaymentClick,
        disabled = disabled,
    )
}
