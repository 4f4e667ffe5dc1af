/*
 * Tracks which checkout sheets are open: three nullable Compose states act as visibility flags,
 * where null means hidden and a non-null value carries what the sheet needs. Viewing the bag picks
 * the single-type or combined bag sheet from the carted digital and physical lists, and each
 * checkout completion calls the cart use case then clears both checkout sheets.
 */
package com.talsalor.app.release_party.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.util.Lumber

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.Pair

@HiltViewModel
class ReleasePartyCheckoutSheetsViewModel @Inject constructor(
    private val cartUseCase: ReleasePartyCartUseCase,
    private val analyticsUseCase: ReleasePartyAnalyticsUseCase
) : TalsalorBaseViewModel() {
    private val _showSingleTypeCheckoutSheet = mutableStateOf<ReleaseParty?>(null)
    private val _showCheckOutBagSheet = mutableStateOf<ReleaseParty?>(null)
    /**
     * Holds the cart index and the variant, which may be null, of the item awaiting removal
     * confirmation.
     */
    private val _showConfirmRemoveItemSheet = mutableStateOf<Pair<Int, ProductVariant?>?>(null)

    /**
     * Inferred as MutableState, so these are the same objects as the private fields above.
     */
    val showSingleTypeCheckoutSheet = _showSingleTypeCheckoutSheet
    val showCheckOutBagSheet = _showCheckOutBagSheet
    val showConfirmRemoveItemSheet = _showConfirmRemoveItemSheet
    /**
     * Read from the use case on every access rather than stored here.
     */
    val cartStates: SnapshotStateList<ProductCartState>
        get() = cartUseCase.cartStates

    fun showConfirmRemoveItemSheet(index: Int, variant: ProductVariant?) {
        _showConfirmRemoveItemSheet.value = Pair(index, variant)
    }

    fun onViewBagClick(releaseParty: ReleaseParty) {
        analyticsUseCase.onOpenCart()
        val digitalProducts = cartUseCase.cartedDigitalProducts
        val physicalProducts = cartUseCase.cartedPhysicalProducts

        Lumber.d("viewing bag: digital=${digitalProducts.size} physical=${physicalProducts.size}")

        // Example: 2 digital and 0 physical makes the xor true and opens the single-type sheet; 1
        // and 3 opens the bag sheet; 0 and 0 matches neither branch, so no sheet opens although
        // the open-cart event was already recorded.
        when {
            // Only one type of product in the bag
            digitalProducts.isNotEmpty().xor(physicalProducts.isNotEmpty()) -> {
                _showSingleTypeCheckoutSheet.value = releaseParty
            }
            digitalProducts.isNotEmpty() && physicalProducts.isNotEmpty() -> {
                _showCheckOutBagSheet.value = releaseParty
            }
        }
    }

    /**
     * Both checkout sheets are cleared whichever one was open.
     */
    fun onDigitalCheckoutComplete() {
        cartUseCase.onDigitalCheckoutComplete()
        onCloseCheckOutSingleSheet()
        closeCheckOutBagSheet()
    }

    fun onPhysicalCheckoutComplete() {
        cartUseCase.onPhysicalCheckoutComplete()
        onCloseCheckOutSingleSheet()
        closeCheckOutBagSheet()
    }

    /**
     * Closing the bag sheet first leaves only the single-type sheet open; with a null party the
     * open-cart event is still recorded, an error is logged and no sheet changes.
     */
    fun showSingleTypeCheckoutSheet(releaseParty: ReleaseParty?) {
        analyticsUseCase.onOpenCart()
        if (releaseParty != null) {
            closeCheckOutBagSheet()
            _showSingleTypeCheckoutSheet.value = releaseParty
        } else {
            Lumber.e(IllegalStateException("trying to show single type checkout without a party"))
        }
    }

    fun closeCheckOutBagSheet() {
        _showCheckOutBagSheet.value = null
    }

    fun onCloseCheckOutSingleSheet() {
        _showSingleTypeCheckoutSheet.value = null
    }

    fun onCloseConfirmRemoveItemSheet() {
        _showConfirmRemoveItemSheet.value = null
    }
}
