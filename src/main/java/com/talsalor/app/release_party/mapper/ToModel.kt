/*
 * Maps a Stripe payment intent response to the business model, returning null unless all five
 * required fields are present.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.business.StripePaymentIntent
import com.talsalor.app.release_party.model.response.StripePaymentIntentResponse

fun StripePaymentIntentResponse.toModel(): StripePaymentIntent? =
    if (
        this.paymentIntentSecret == null
        || this.stripePublishableKey == null
        || this.transactionUid == null
        || this.customerId == null
        || this.customerEphemeralKey == null
    ) {
        // One missing field is enough to yield null; no partial model is ever built.
        null
    } else {
        // Response field names map onto differently named model fields, e.g. paymentIntentSecret
        // becomes paymentIntentClientSecret.
        StripePaymentIntent(
            paymentIntentClientSecret = this.paymentIntentSecret,
            publishableKey = this.stripePublishableKey,
            transactionUid = this.transactionUid,
            customerId = this.customerId,
            customerEphemeralKeySecret = this.customerEphemeralKey
        )
    }
