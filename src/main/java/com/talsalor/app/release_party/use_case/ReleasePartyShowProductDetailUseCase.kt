/*
 * Opens the product detail sheet for a product, found either by id or by a collection item from
 * the account menu. Both overloads search the cart use case's cartStates list for the first
 * matching entry and pass its index and state to the sheet holder repository. When nothing
 * matches, an error is logged and no sheet is shown.
 */
package com.talsalor.app.release_party.use_case

import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.collection.model.AccountMenuDigitalCollectionItem
import com.talsalor.app.collection.model.AccountMenuPhysicalCollectionItem
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ReleasePartyShowProductDetailUseCase @Inject constructor(
    private val sheetHolderRepo: ReleasePartySheetHolderRepo,
    private val cartUseCase: ReleasePartyCartUseCase,
) {
    fun showProductDetail(productId: Long) {
        // Only the first cart state with this id is used, whatever its digital or physical type.
        val index = cartUseCase.cartStates.indexOfFirst { it.product.id == productId }
        // indexOfFirst gives -1 when nothing matches; the exception is only logged, so the caller
        // carries on.
        if (index == -1) {
            Lumber.e(
                ProductNotFoundException(productId),
                "product $productId not found"
            )
            return
        }
        val cartState = cartUseCase.cartStates[index]
        sheetHolderRepo.showAddProductDetailSheet(index, cartState)
    }

    fun showProductDetail(product: AccountMenuCollectionItem) {
        // Matching checks the type as well as the id, so a digital item with id 5 does not pick a
        // physical cart state with id 5.
        val index = cartUseCase.cartStates.indexOfFirst { isSameProduct(product, it) }
        if (index == -1) {
            Lumber.e(
                ProductNotFoundException(product.productId),
                "product ${product.productType} ${product.productId} not found"
            )
            return
        }
        val cartState = cartUseCase.cartStates[index]
        sheetHolderRepo.showAddProductDetailSheet(index, cartState)
    }

    /**
     * True only when both sides are digital or both are physical and the ids are equal; a physical
     * item with productId 7 against a DigitalProductCartState with id 7 gives false.
     */
    private fun isSameProduct(
        collectionItem: AccountMenuCollectionItem,
        cartState: ProductCartState
    ): Boolean = ((collectionItem is AccountMenuDigitalCollectionItem
        && cartState is DigitalProductCartState) || (collectionItem is AccountMenuPhysicalCollectionItem
        && cartState is PhysicalProductCartState))
        && collectionItem.productId == cartState.product.id
}
