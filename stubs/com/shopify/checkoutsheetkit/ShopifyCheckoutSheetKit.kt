// Stand-in for Shopify's Checkout Sheet Kit (com.shopify.checkoutsheetkit), which no registry serves: a checkout that is never paid.
package com.shopify.checkoutsheetkit

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent

open class CheckoutException(message: String) : Exception(message)

sealed class ColorScheme {
    class Dark : ColorScheme()
}

interface ErrorRecovery {
    fun preRecoveryActions(exception: CheckoutException, checkoutUrl: String) {}
}

class Configuration {
    var colorScheme: ColorScheme = ColorScheme.Dark()
    var errorRecovery: ErrorRecovery = object : ErrorRecovery {}
}

abstract class DefaultCheckoutEventProcessor(context: Context) {
    abstract fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent)
    abstract fun onCheckoutCanceled()
    abstract fun onCheckoutFailed(error: CheckoutException)
    open fun onWebPixelEvent(event: PixelEvent) {}
}

/** The stand-in shows no sheet, so there is nothing to dismiss. */
class CheckoutSheetKitDialog {
    fun dismiss() {}
}

object ShopifyCheckoutSheetKit {
    val configuration = Configuration()

    /**
     * What the next presented checkout ends with. Null (the default): the buyer cancels and
     * nothing is paid. A test may set a completed order here.
     */
    var nextCheckoutCompletion: CheckoutCompletedEvent? = null

    fun configure(block: (Configuration) -> Unit) {
        block(configuration)
    }

    fun present(
        checkoutUrl: String,
        activity: ComponentActivity,
        checkoutEventProcessor: DefaultCheckoutEventProcessor,
    ): CheckoutSheetKitDialog {
        val dialog = CheckoutSheetKitDialog()
        val completion = nextCheckoutCompletion
        nextCheckoutCompletion = null
        // Reported on the main thread after present() returns, as the sheet's callbacks are.
        Handler(Looper.getMainLooper()).post {
            if (completion != null) {
                checkoutEventProcessor.onCheckoutCompleted(completion)
            } else {
                checkoutEventProcessor.onCheckoutCanceled()
            }
        }
        return dialog
    }
}
