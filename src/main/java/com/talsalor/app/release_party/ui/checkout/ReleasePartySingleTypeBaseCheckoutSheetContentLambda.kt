/*
 * Lays out the scrollable body of a single-type checkout sheet: a caller-supplied contact section,
 * a padded list of cart products, then a caller-supplied disclaimer. The class holds the cart
 * state list, both section slots and three view models, and invoke draws them inside the padding
 * the scaffold passes in. Each product row is a CheckoutListItemContent that sends quantity
 * changes to the release party view model and remove taps to the checkout sheets view model.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.shared.ui.ProductListComponent
import com.talsalor.app.theme.TalsalorTheme

/**
 * Scaffold content of ReleasePartySingleTypeBaseCheckoutSheetContent.
 */
internal class ReleasePartySingleTypeBaseCheckoutSheetContentLambda(
    private val cartStates: SnapshotStateList<ProductCartState>,
    private val contactInputSection: @Composable (() -> Unit),
    private val disclaimerSection: @Composable (() -> Unit),
    private val releasePartyViewModel: ReleasePartyViewModel,
    private val physicalCheckoutViewModel: ReleasePartyPhysicalCheckoutViewModel,
    private val checkoutSheetsViewModel: ReleasePartyCheckoutSheetsViewModel,
) {
    /**
     * Each row invokes a fresh CheckoutListItemContent with the row lambda's receiver, the row
     * index and that row's ProductCartState.
     */
    @Composable
     operator fun invoke(paddingValues: PaddingValues) {
        // Both callbacks are built once per composition and shared by every row in the list.
        val onProductQuantityChange = ReleasePartyQuantityChangeReference(releasePartyViewModel)
        val onProductRemove = ShowConfirmRemoveItemSheetReference(checkoutSheetsViewModel)
        val scrollState = rememberScrollState()
        // Padding comes before verticalScroll, so the scaffold inset stays fixed while the content
        // inside it scrolls.
        Column(
            modifier =
                Modifier
                    .padding(paddingValues = paddingValues)
                    .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            contactInputSection()
            // Only products with a positive quantity are listed.
            Column(
                modifier = Modifier.padding(all = 16.dp),
                verticalArrangement = Arrangement.Absolute.spacedBy(space = 8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // One row per product in the cart
                ProductListComponent(
                    Modifier,
                    cartStates,
                    HasQuantityFilter,
                    TalsalorTheme.bgSubtle,
                ) { index, state ->
                    CheckoutListItemContent(
                        onQuantityChange = onProductQuantityChange,
                        onRemoveClick = onProductRemove,
                        viewModel = physicalCheckoutViewModel,
                    )(this, index, state)
                }
                // Placed in the inner column, the disclaimer shares its 16dp padding and 8dp
                // spacing and scrolls below the last product.
                disclaimerSection()
            }
        }
    }
}
