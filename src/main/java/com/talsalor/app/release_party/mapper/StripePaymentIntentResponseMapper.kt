/*
 * Builds a StripePaymentIntent only when the intent secret, publishable key, customer id and
 * ephemeral key are all present. If any one is missing, the result is null, so partial payment
 * data never reaches the model.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.business.StripePaymentIntent
import com.talsalor.app.release_party.model.response.StripePaymentIntentResponse

internal fun StripePaymentIntentResponse.toModel(): StripePaymentIntent? {
    return StripePaymentIntent(
        paymentIntentSecret = paymentIntentSecret ?: return null,
        stripePublishableKey = stripePublishableKey ?: return null,
        customerId = customerId ?: return null,
        customerEphemeralKey = customerEphemeralKey ?: return null,
    )
}
