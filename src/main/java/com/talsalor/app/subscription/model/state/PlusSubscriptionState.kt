/*
 * A closed set of five subscription states, so a when over them can be exhaustive without an else
 * branch.
 */
package com.talsalor.app.subscription.model.state

sealed class PlusSubscriptionState {

    data object RetryRequired : PlusSubscriptionState()

    data object Active : PlusSubscriptionState()

    data object None : PlusSubscriptionState()

    /**
     * The only state that carries data.
     */
    data class AcknowledgementRequired(
        val purchaseToken: String,
        val productId: String
    ) : PlusSubscriptionState()

    data object Error : PlusSubscriptionState()
}
