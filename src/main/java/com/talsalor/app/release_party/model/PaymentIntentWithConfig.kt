/*
 * Bundles a StripePaymentIntent with a Stripe PaymentSheet configuration so the two move together
 * as one value.
 */
package com.talsalor.app.release_party.model

import com.talsalor.app.release_party.model.business.StripePaymentIntent
import com.stripe.android.paymentsheet.PaymentSheet

data class PaymentIntentWithConfig(
    val stripePaymentIntent: StripePaymentIntent,
    val config: PaymentSheet.Configuration
)
