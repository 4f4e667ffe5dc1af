/*
 * Presents a Shopify checkout sheet over an activity and turns its events into plain callbacks.
 * presentCheckout sets kit-wide configuration (dark colours, logged error recovery) and then
 * presents the dialog, keeping it in a shared field so the event handlers can close it. A
 * completed checkout becomes a list of purchase confirmations built from cart lines. A
 * checkout_started pixel event with an empty cart also closes the sheet.
 */
package com.talsalor.app.release_party.ui.shopify

import com.shopify.checkoutsheetkit.CheckoutException
import com.shopify.checkoutsheetkit.CheckoutSheetKitDialog
import com.shopify.checkoutsheetkit.ColorScheme
import com.shopify.checkoutsheetkit.DefaultCheckoutEventProcessor
import com.shopify.checkoutsheetkit.ErrorRecovery
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import com.shopify.checkoutsheetkit.lifecycleevents.CartLine
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent
import com.shopify.checkoutsheetkit.pixelevents.StandardPixelEvent
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.release_party.model.business.ShopPurchaseConfirmationData
import com.talsalor.app.util.Lumber

object Shop {
    /**
     * Holds only the most recently presented dialog, because each presentCheckout call overwrites
     * it. The handlers below dismiss through this field.
     */
    private var dialog: CheckoutSheetKitDialog? = null

    fun presentCheckout(
        url: String,
        activity: TalsalorBaseActivity,
        onComplete: (List<ShopPurchaseConfirmationData>) -> Unit,
        onCancelled: () -> Unit,
        onError: (Exception) -> Unit,
        onPixelEvent: (PixelEvent) -> Unit,
    ) {
        // Configuration is set again on every call, before the dialog is presented.
        ShopifyCheckoutSheetKit.configure {
            it.colorScheme = ColorScheme.Dark()
            it.errorRecovery = object : ErrorRecovery {
                override fun preRecoveryActions(
                    exception: CheckoutException,
                    checkoutUrl: String,
                ) {
                    Lumber.w("preRecoveryActions: $checkoutUrl $exception")
                    // Logs the URL and exception, then keeps the default recovery by calling
                    // super.
                    super.preRecoveryActions(exception, checkoutUrl)
                }
            }
        }
        dialog = ShopifyCheckoutSheetKit.present(
            checkoutUrl = url,
            activity = activity,
            checkoutEventProcessor = object : DefaultCheckoutEventProcessor(activity) {
                override fun onCheckoutCanceled() {
                    onCancelled()
                }

                override fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent) {
                    // Lines without a productId are dropped: for lines with ids A and null,
                    // onComplete gets only A. The dialog is dismissed after onComplete returns.
                    onComplete(checkoutCompletedEvent.orderDetails.cart.lines.mapNotNull { it.toShopPurchaseConfirmationData() })
                    dialog?.dismiss()
                }

                override fun onCheckoutFailed(error: CheckoutException) {
                    onError(error)
                }

                override fun onWebPixelEvent(event: PixelEvent) {
                    super.onWebPixelEvent(event)
                    // The count is null for non-standard events or missing checkout data, so only
                    // an item list of size 0 causes dismissal.
                    val numLinesInCart = (event as? StandardPixelEvent)?.data?.checkout?.lineItems?.size
                    if (event.name == "checkout_started" && numLinesInCart == 0) {
                        Lumber.i("onWebPixelEvent: checkout_started with 0 items, exiting")
                        dialog?.dismiss()
                    }
                    // Every pixel event is forwarded, including one that just closed the sheet.
                    onPixelEvent(event)
                }
            }
        )
    }

    /**
     * Returns null when productId is absent. The quantity is carried over as is.
     */
    private fun CartLine.toShopPurchaseConfirmationData(): ShopPurchaseConfirmationData? {
        val productId = this.productId ?: return null

        return ShopPurchaseConfirmationData(
            productId = productId,
            quantity = this.quantity,
        )
    }
}
