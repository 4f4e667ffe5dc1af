/*
 * Decodes a Stripe payment intent secret, publishable key, customer id and customer ephemeral key
 * from snake_case JSON, and each field may be null.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class StripePaymentIntentResponse(
    @Json(name = "payment_intent_secret") val paymentIntentSecret: String?,
    @Json(name = "stripe_publishable_key") val stripePublishableKey: String?,
    @Json(name = "customer_id") val customerId: String?,
    @Json(name = "customer_ephemeral_key") val customerEphemeralKey: String?
)
