/*
 * Shows the checkout bag as a scrolling, padded list of cart items. Digital items get one row
 * each, and physical items get one row per variant. Quantity changes go back to the release party
 * model with the product index and the variant, which is null for digital items. Remove clicks
 * open a confirmation sheet instead of deleting anything. Warning label clicks go to the physical
 * checkout model.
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
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.ui.DigitalCheckoutItemComponent
import com.talsalor.app.shared.ui.PhysicalCheckoutItemComponent
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductListComponent
import com.talsalor.app.theme.TalsalorTheme

/**
 * All three view models default to the activity's store, so this page shares cart and sheet state
 * with other screens in that activity.
 */
@Composable
fun CombinedCheckoutBagPage(
    modifier: Modifier = Modifier,
    model: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    physicalModel: ReleasePartyPhysicalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    checkoutSheetsViewModel: ReleasePartyCheckoutSheetsViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    // The full cart list is handed to the list component unchanged, and zero-quantity entries are
    // filtered there.
    val cartStates = model.cartStates
    // The third argument is the variant: null for digital items, the row's variant for physical
    // ones.
    val onQuantityChange = model::onQuantityChange
    // Removal is indirect: this opens a confirm sheet with the product index and variant, so the
    // row stays until the sheet's own handling acts on it.
    val onRemoveClick: (Int, ProductVariant?) -> Unit = checkoutSheetsViewModel::showConfirmRemoveItemSheet

    // Only the outer column scrolls, so the inner padding scrolls along with the items.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        // The 8dp spacing applies between the rows emitted by the product list, since it is laid
        // out inside this column.
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp)
        ) {
            // Items with quantity 0 are hidden, and the index given to the item lambda is what
            // every callback below uses to address the product.
            ProductListComponent(
                modifier = Modifier,
                states = cartStates,
                backgroundColor = TalsalorTheme.bgSubtle,
                shouldShowItem = { it.quantity > 0 }
            ) { index, productState ->
                when (productState) {
                    is DigitalProductCartState -> DigitalCheckoutItemComponent(
                        state = productState,
                        onQuantityChange = { onQuantityChange(index, it, null) },
                        onRemoveClick = { onRemoveClick(index, null) }
                    )

                    // Callbacks take the product index; the variant index only decides the dividers
                    is PhysicalProductCartState -> productState.variantQuantity.entries.forEachIndexed { variantIndex, (productVariant, quantity) ->
                        PhysicalCheckoutItemComponent(
                            state = productState,
                            variant = productVariant,
                            quantity = quantity,
                            onQuantityChange = { onQuantityChange(index, it, productVariant) },
                            onRemoveClick = { onRemoveClick(index, productVariant) },
                            onWarningLabelClick = { physicalModel.showShippingWarningFromLabel(index, productVariant) }
                        )

                        // Draws hairlines only between variant rows, never after the last. For
                        // example, with 3 variants, dividers follow variant indices 0 and 1 only.
                        if (variantIndex != productState.variantQuantity.size - 1)
                            Divider(thickness = Dp.Hairline)
                    }
                }
            }
        }
    }
}
