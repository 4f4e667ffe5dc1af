/*
 * Runs a physical shop checkout. It marks checkout as in progress, fetches a checkout link for the
 * current cart and release party, then presents it through Shop on the given activity. The
 * complete, cancelled and error callbacks all clear the in-progress flag. Completion also sets the
 * complete flag, shows the receipt and passes the confirmed purchases to the cart. The class is
 * open and its flags are protected, so subclasses can replace launchCheckout and still drive the
 * same state.
 */
package com.talsalor.app.release_party.view_model

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.business.ShopPurchaseConfirmationData
import com.talsalor.app.release_party.ui.shopify.Shop
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyReceiptUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject

open class ReleasePartyPhysicalCheckoutUseCase @Inject constructor(
  private val releasePartyCartUseCase: ReleasePartyCartUseCase,
  private val releasePartyReceiptUseCase: ReleasePartyReceiptUseCase,
  private val releasePartyUseCase: ReleasePartyUseCase
) {
  protected val _isCheckoutInProgress = mutableStateOf(value = false)
  protected val _isCheckoutComplete = mutableStateOf(value = false)

  val isCheckoutInProgress: State<Boolean> = _isCheckoutInProgress
  val isCheckoutComplete: State<Boolean> = _isCheckoutComplete

  open suspend fun launchCheckout(
    releaseParty: ReleaseParty,
    activity: TalsalorBaseActivity,
    onCheckoutError: (Throwable) -> Unit
  ) {
    // Set before the link fetch, so the UI shows progress from the start. Each exit path below
    // clears it.
    _isCheckoutInProgress.value = true
    val cartStates = releasePartyCartUseCase.cartStates

    try {
      val checkoutUrl = releasePartyUseCase.fetchShopCheckoutLink(
        cartStates, releaseParty
      )

      // The purchase can finish after this call returns, so the flag stays true until one of the
      // callbacks runs.
      Shop.presentCheckout(
        url = checkoutUrl,
        activity = activity,
        onComplete = {
          _isCheckoutInProgress.value = false
          onPhysicalCheckoutComplete(it)
        },
        onCancelled = { _isCheckoutInProgress.value = false },
        onError = {
          _isCheckoutInProgress.value = false
          onCheckoutError(it)
        },
        onPixelEvent = {}
      )
    } catch (cause: Exception) {
      // Clears the flag and rethrows, so the caller still sees the exception.
      _isCheckoutInProgress.value = false
      throw cause
    }
  }

  fun resetCheckoutComplete() {
    Lumber.i("reset physical PurchaseComplete")
    // The complete flag stays true until this is called.
    _isCheckoutComplete.value = false
  }

  protected fun onPhysicalCheckoutComplete(
    shopPurchaseConfirmationData: List<ShopPurchaseConfirmationData>
  ) {
    // The flag is set first, then the receipt is shown, then the cart records the confirmed
    // purchases.
    _isCheckoutComplete.value = true
    releasePartyReceiptUseCase.showReceipt()
    releasePartyCartUseCase.onShopPurchasesConfirmed(
      purchases = shopPurchaseConfirmationData
    )
  }
}
