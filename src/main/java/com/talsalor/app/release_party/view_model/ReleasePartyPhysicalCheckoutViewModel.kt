/*
 * Drives physical-product checkout for a release party: it passes through region, release-party,
 * cart and checkout state owned by the injected use cases, and adds its own UI flags for region
 * loading, the region picker sheet and a shipping-warning label. Cart edits are handed straight to
 * the cart use case. Region changes and checkout run as coroutines in viewModelScope. Any
 * exception they raise is logged and turned into a display error on the inherited error state.
 */
package com.talsalor.app.release_party.view_model

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.talsalor.app.analytics.model.ReleasePartyShopType
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.release_party.model.DisplayShippingWarningFromLabel
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.util.Lumber

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ReleasePartyPhysicalCheckoutViewModel @Inject constructor(
    private val releasePartyCartUseCase: ReleasePartyCartUseCase,
    private val releasePartyUseCase: ReleasePartyUseCase,
    private val releasePartyPhysicalCheckoutUseCase: ReleasePartyPhysicalCheckoutUseCase,
    private val analyticsUseCase: ReleasePartyAnalyticsUseCase,
) : TalsalorBaseViewModel() {

    private val _isLoadingRegion = mutableStateOf(false)
    private val _quantity = MutableStateFlow(1)
    /**
     * Non-null means the region picker sheet is shown, and the value is the release party it was
     * opened for.
     */
    private val _showRegionPickerSheet = mutableStateOf<ReleaseParty?>(null)
    /**
     * Non-null means the shipping warning is shown for the cart entry that the held index and
     * variant identify.
     */
    private val _showShippingWarningFromLabel =
        mutableStateOf<DisplayShippingWarningFromLabel?>(null)

    val availableRegions = releasePartyUseCase.availableRegions
    val isCheckoutInProgress =
        releasePartyPhysicalCheckoutUseCase.isCheckoutInProgress
    val isPurchaseComplete =
        releasePartyPhysicalCheckoutUseCase.isCheckoutComplete
    val isLoadingRegion = _isLoadingRegion
    val quantity = _quantity.asStateFlow()
    val selectedRegion = releasePartyUseCase.selectedRegion
    val showRegionPickerSheet = _showRegionPickerSheet
    val showShippingWarningFromLabel: State<DisplayShippingWarningFromLabel?> = _showShippingWarningFromLabel

    val releaseParty = releasePartyUseCase.releaseParty

    /**
     * A getter rather than a stored value, so each read goes back to the cart use case and never
     * returns a snapshot taken at construction.
     */
    val cartedPhysicalProducts: List<PhysicalProductCartState> get() =
        releasePartyCartUseCase.cartedPhysicalProducts

    fun onQuantityChange(index: Int, quantity: Int, productVariant: ProductVariant? = null) {
        releasePartyCartUseCase.updateCart(
            index = index,
            quantity = quantity,
            variant = productVariant,
        )
    }

    fun onRegionSelected(releaseParty: ReleaseParty, country: Country) {
        viewModelScope.launch {
            try {
                // The fetch is skipped only when both conditions hold. Choosing the
                // already-selected country while the use case reports no country match still
                // triggers a fetch.
                if (country == selectedRegion.value && releasePartyUseCase.isCountryMatched) {
                    Lumber.d("onRegionSelected: same region selected, skipping")
                } else {
                    _isLoadingRegion.value = true
                    Lumber.d("onRegionSelected: fetching $country")
                    releasePartyUseCase.onRegionSelected(releaseParty, country)
                }
            } catch (e: Exception) {
                Lumber.e(e, "onRegionSelect: failed to fetch release party")
                _error.value = e.parseDisplayError()
            }
            // Placed after the try/catch so the loading flag is cleared on the skip path, after a
            // successful fetch, and after a caught failure.
            _isLoadingRegion.value = false
        }
    }

    fun launchCheckout(releaseParty: ReleaseParty, activity: TalsalorBaseActivity) {
        viewModelScope.launch {
            try {
                analyticsUseCase.onOpenCheckout(ReleasePartyShopType.PHYSICAL_SHOP)
                // Failures reach the UI two ways: the use case can report them through this
                // callback, or they are thrown and handled by the catch below. Both end up in the
                // same error state.
                releasePartyPhysicalCheckoutUseCase.launchCheckout(releaseParty, activity) { e ->
                    Lumber.e(e, "failed checkout")
                    _error.value = e.parseDisplayError()
                }
            } catch (e: Exception) {
                Lumber.e(e, "failed to fetch checkout url")
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun resetCheckoutComplete() {
        releasePartyPhysicalCheckoutUseCase.resetCheckoutComplete()
    }

    fun showRegionPickerSheet() {
        if (releaseParty.value == null) {
            Lumber.e(IllegalStateException("null release party on region picker click"))
        }
        // Assigned even when the release party is null, which only logs the problem and leaves the
        // sheet hidden.
        _showRegionPickerSheet.value = releaseParty.value
    }

    /**
     * The index and variant are stored together so the UI can tell which carted product the
     * warning belongs to.
     */
    fun showShippingWarningFromLabel(index: Int, variant: ProductVariant? = null) {
        _showShippingWarningFromLabel.value =
            DisplayShippingWarningFromLabel(
                index = index,
                variant = variant,
            )
    }

    fun dismissShippingWarningFromLabel() {
        // Clearing to null hides the warning until it is shown again.
        _showShippingWarningFromLabel.value = null
    }
}
