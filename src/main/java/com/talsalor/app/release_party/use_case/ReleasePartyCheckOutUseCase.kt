/*
 * Saves the buyer's email, then fetches a payment intent for the quantity, then builds a Stripe
 * configuration from the intent's customer data and returns both together.
 */
package com.talsalor.app.release_party.use_case

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.release_party.model.PaymentIntentWithConfig
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import javax.inject.Inject

class ReleasePartyCheckOutUseCase @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val releasePartyRepo: ReleasePartyRepo,
    private val stripePaymentUseCase: StripePaymentUseCase
) {
    suspend fun getPaymentIntent(releaseParty: ReleaseParty, email: String, quantity: Int): PaymentIntentWithConfig {
        // This runs first, so the email stays saved even if the intent request fails.
        myAccountUseCase.updateEmail(email)

        // A null response becomes an IllegalStateException, so callers get a full result or an
        // exception.
        val paymentIntent = releasePartyRepo.getPaymentIntent(releaseParty, email, quantity)
            ?: error("getPaymentIntent: null response")

        // First parameter is left at its default
        val configuration = stripePaymentUseCase.createConfig(
            customerId = paymentIntent.customerId,
            customerEphemeralKey = paymentIntent.customerEphemeralKey
        )

        return PaymentIntentWithConfig(paymentIntent, configuration = configuration)
    }
}
