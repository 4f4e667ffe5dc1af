/*
 * Bundles the Stripe secret, publishable key and customer credentials for one payment.
 */
package com.talsalor.app.release_party.model.business

data class StripePaymentIntent(
    val paymentIntentSecret: String,
    val stripePublishableKey: String,
    val customerId: String,
    val customerEphemeralKey: String
)
