/*
 * Routes checklist actions: an add-to-bag click either goes straight to the add-to-cart use case
 * or opens the product detail sheet, and confirming a shipping warning adds the item then closes
 * both sheets. Sheet visibility and the confirmed-add value live in the repositories; this view
 * model only re-exposes and drives them.
 */
package com.talsalor.app.release_party.view_model

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.release_party.model.DisplayShippingWarningFromAdding
import com.talsalor.app.release_party.respository.ReleasePartyConfirmedAddToCartRepo
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import com.talsalor.app.release_party.use_case.ReleasePartyAddToCartUseCase
import com.talsalor.app.shared.ui.ProductCartState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ReleasePartyChecklistSheetViewModel @Inject constructor(
    releasePartyConfirmedAddToCartRepo: ReleasePartyConfirmedAddToCartRepo,
    private val releasePartyAddToCartUseCase: ReleasePartyAddToCartUseCase,
    private val releasePartySheetHolderRepo: ReleasePartySheetHolderRepo
) : TalsalorBaseViewModel() {
    /**
     * These three are read from the repositories once, at construction.
     */
    val confirmedAddToCart = releasePartyConfirmedAddToCartRepo.confirmedAddToCart
    val showAddProductDetailSheet = releasePartySheetHolderRepo.showAddProductDetailSheet
    val showShippingWarningFromAdding = releasePartySheetHolderRepo.showShippingWarningOnAdding

    fun showAddProductDetailSheet(index: Int, state: ProductCartState){
        releasePartySheetHolderRepo.showAddProductDetailSheet(index, state)
    }
    fun hideAddProductDetailSheet(){
        releasePartySheetHolderRepo.hideAddProductDetailSheet()
    }

    /**
     * For example, a product without variants and quantity 0 is added at once; the same product
     * with quantity 1, or any product with variants, opens the detail sheet instead.
     */
    fun onAddToBagClick(index: Int, state: ProductCartState) {
        // Products without variants that aren't in the bag yet are added straight away
        if(state.product.hasVariants.not() && state.quantity == 0) {
            releasePartyAddToCartUseCase.addDirectlyFromChecklist(index, state)
        } else {
            showAddProductDetailSheet(index, state)
        }
    }

    fun clearConfirmAddToCart() {
        releasePartyAddToCartUseCase.clearConfirmAddToCart()
    }

    /**
     * The index, quantity and variant all come from the warning payload, and the item is added
     * before the warning and detail sheets are hidden.
     */
    fun onConfirmAddFromShippingWarning(confirmedAdd: DisplayShippingWarningFromAdding) {
        releasePartyAddToCartUseCase.addToCart(confirmedAdd.index, confirmedAdd.quantity, confirmedAdd.variant)
        hideShippingWarningSheet()
        releasePartySheetHolderRepo.hideAddProductDetailSheet()
    }

    fun hideShippingWarningSheet() {
        releasePartySheetHolderRepo.hideShippingWarningOnAddSheet()
    }
}
