/*
 * Renders the digital checkout page. It shows an email field backed by the digital checkout view
 * model, then the shared cart list from the release party view model, then a warning text.
 * Quantity edits go back to the release party view model. Remove taps only open a confirmation
 * sheet through the checkout sheets view model. Payment intent state is watched so results reach
 * the digital checkout view model. Each default view model is requested with the activity as
 * owner, so any composable asking the same way in that activity gets the same instance.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.ui.DigitalCheckoutItemComponent
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalCheckoutItemComponent
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductListComponent
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun CombinedCheckoutDigitalPage(
    modifier: Modifier = Modifier,
    checkoutSheetsViewModel: ReleasePartyCheckoutSheetsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    digitalCheckoutViewModel: ReleasePartyDigitalCheckoutViewModel = hiltViewModel(
        LocalContext.current.findActivity()
    ),
) {
    val cartStates = releasePartyViewModel.cartStates
    val emailState = digitalCheckoutViewModel.email
    val paymentIntentState = digitalCheckoutViewModel.paymentIntentState
    val highlightEmailErrorState = digitalCheckoutViewModel.isEmailError

    // Whatever result LaunchOnPaymentIntent reports for the current intent state is passed
    // unchanged to onPaymentResult.
    LaunchOnPaymentIntent(state = paymentIntentState.value) {
        digitalCheckoutViewModel.onPaymentResult(it)
    }

    // Keyed on the view model, so the bound method reference keeps its identity across
    // recompositions and changes only if a different view model instance is passed.
    val onQuantityChange: (Int, Int, ProductVariant?) -> Unit = remember(releasePartyViewModel) {
        releasePartyViewModel::onQuantityChange
    }
    // Removing does not delete at once; it asks the sheets view model to show a confirmation sheet
    // for the given index and variant.
    val onRemoveClick: (Int, ProductVariant?) -> Unit = remember(checkoutSheetsViewModel) {
        checkoutSheetsViewModel::showConfirmRemoveItemSheet
    }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The error flag comes from the view model, so highlighting is decided there rather than
        // by this field.
        EmailContactInputSection(
            modifier = Modifier.padding(16.dp),
            email = emailState.value,
            onEmailChange = remember(digitalCheckoutViewModel) {
                digitalCheckoutViewModel::onEmailChange
            },
            isError = highlightEmailErrorState.value
        )

        Divider(thickness = Dp.Hairline)

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The predicate passes only digital states with a positive quantity, so a digital item
            // whose quantity drops to 0 is hidden rather than shown as zero.
            ProductListComponent(
                modifier = Modifier,
                states = cartStates,
                shouldShowItem = remember { { it is DigitalProductCartState && it.quantity > 0 } },
                backgroundColor = TalsalorTheme.bgSubtle,
            ) { index, state ->
                when (state) {
                    is DigitalProductCartState -> DigitalCheckoutItemComponent(
                        state = state,
                        onQuantityChange = { quantity -> onQuantityChange(index, quantity, null) },
                        onRemoveClick = { onRemoveClick(index, null) }
                    )
                    is PhysicalProductCartState -> state.variantQuantity.entries.forEachIndexed { variantIndex, (variant, count) ->
                        PhysicalCheckoutItemComponent(
                            state = state,
                            variant = variant,
                            quantity = count,
                            onQuantityChange = { quantity -> onQuantityChange(index, quantity, variant) },
                            onRemoveClick = { onRemoveClick(index, variant) },
                            onWarningLabelClick = {}
                        )
                        // Variants inside will have the divider
                        if (variantIndex != state.variantQuantity.size - 1) {
                            // Drawn only between rows: with three variants, dividers follow the
                            // first and second rows but not the last.
                            Divider(thickness = Dp.Hairline)
                        }
                    }
                }
            }

            // Shown below the list regardless of how many items are visible.
            Text(
                text = stringResource(R.string.release_party_multiple_purchase_warning),
                color = TalsalorTheme.fgSubtle,
                style = typography.bodySmall
            )
        }
    }
}

@Preview
@Composable
private fun PreviewDigitalCheckoutPage() {
    // Preview renders only the theme wrapper, with no page content.
    TalsalorMaterialTheme {
    }
}
