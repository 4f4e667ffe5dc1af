/*
 * Presents a Stripe PaymentSheet for a payment intent, registering the intent's publishable key
 * with PaymentConfiguration first so the sheet is configured before it opens with the intent's
 * client secret.
 */
package com.talsalor.app.release_party.exts

import android.content.Context
import com.talsalor.app.release_party.model.PaymentIntentWithConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet

fun PaymentSheet.launch(context: Context, paymentIntentWithConfig: PaymentIntentWithConfig) {
    val (paymentIntent, configuration) = paymentIntentWithConfig
    val stripePublishableKey = paymentIntent.stripePublishableKey
    PaymentConfiguration.init(context, stripePublishableKey)
    val paymentIntentSecret = paymentIntent.paymentIntentSecret
    presentWithPaymentIntent(paymentIntentSecret, configuration)
}
