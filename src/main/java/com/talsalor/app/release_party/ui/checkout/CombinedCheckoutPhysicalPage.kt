/*
 * Shows the physical items of the release-party cart as a scrolling list, one row per variant,
 * with hairline dividers between a product's variant rows. The cart states come from
 * ReleasePartyViewModel, and ProductListComponent filters them through a predicate. Each row sends
 * its events to one of three activity-scoped view models: quantity edits go to
 * ReleasePartyViewModel, remove taps open a confirmation sheet through
 * ReleasePartyCheckoutSheetsViewModel, and warning-label taps go to
 * ReleasePartyPhysicalCheckoutViewModel. Every callback passes the item index from the list along
 * with the variant, so the receiving view model can find the exact entry.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.ui.DigitalCheckoutItemComponent
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalCheckoutItemComponent
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductListComponent
import com.talsalor.app.theme.TalsalorTheme

// View models default to the instances scoped to the hosting activity.
@Composable
internal fun CombinedCheckoutPhysicalPage(
    modifier: Modifier = Modifier,
    checkoutSheetsViewModel: ReleasePartyCheckoutSheetsViewModel =
        hiltViewModel(LocalContext.current.findActivity()),
    physicalCheckoutViewModel: ReleasePartyPhysicalCheckoutViewModel =
        hiltViewModel(LocalContext.current.findActivity()),
    releasePartyViewModel: ReleasePartyViewModel =
        hiltViewModel(LocalContext.current.findActivity()),
) {
    // The whole cart list is passed down unfiltered, and visibility is decided per item by the
    // shouldShowItem predicate below.
    val cartStates = releasePartyViewModel.cartStates
    // Only this outer column scrolls, so the padded inner list scrolls as part of the page.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        ) {
            // A state is shown only if it is a PhysicalProductCartState with quantity above zero,
            // so a physical item whose quantity has dropped to 0 disappears from this page.
            ProductListComponent(
                modifier = Modifier,
                states = cartStates,
                shouldShowItem = { it is PhysicalProductCartState && it.quantity > 0 },
                backgroundColor = TalsalorTheme.bgSubtle,
                itemContent = { index, it ->
                    when (it) {
                        is DigitalProductCartState -> {
                            DigitalCheckoutItemComponent(
                                state = it,
                                onQuantityChange = { newQuantity ->
                                    releasePartyViewModel.onQuantityChange(index, newQuantity, null)
                                },
                                onRemoveClick = {
                                    checkoutSheetsViewModel.showConfirmRemoveItemSheet(index, null)
                                }
                            )
                        }

                        is PhysicalProductCartState -> {
                            // The variant map is iterated in its own entry order, and
                            // forEachIndexed supplies the position needed to place dividers.
                            it.variantQuantity.entries.forEachIndexed { variantIndex, entry ->
                                val variant = entry.key
                                // Each variant gets its own row, but all rows share the same state
                                // and item index, so the variant argument in each callback is what
                                // tells the view models which part of the item is meant.
                                PhysicalCheckoutItemComponent(
                                    state = it,
                                    variant = variant,
                                    quantity = entry.value,
                                    onQuantityChange = { newQuantity ->
                                        releasePartyViewModel.onQuantityChange(
                                            index,
                                            newQuantity,
                                            variant
                                        )
                                    },
                                    onRemoveClick = {
                                        checkoutSheetsViewModel.showConfirmRemoveItemSheet(
                                            index,
                                            variant
                                        )
                                    },
                                    onWarningLabelClick = {
                                        physicalCheckoutViewModel.showShippingWarningFromLabel(
                                            index,
                                            variant
                                        )
                                    }
                                )
                                // A divider goes after every row except the last. With 3 variants,
                                // size - 1 is 2, so dividers follow rows 0 and 1 but not row 2,
                                // and a single variant gets no divider.
                                if (variantIndex != it.variantQuantity.size - 1) {
                                    Divider(thickness = Dp.Hairline)
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
