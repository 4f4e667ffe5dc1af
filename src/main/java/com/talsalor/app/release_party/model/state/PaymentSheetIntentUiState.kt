package com.talsalor.app.release_party.model.state

import com.talsalor.app.release_party.model.PaymentIntentWithConfig

/**
 * Defaults mean no intent is held and checkout cannot be configured.
 */
data class PaymentSheetIntentUiState(
    val paymentIntentWithConfig: PaymentIntentWithConfig? = null,
    val canConfigureCheckout: Boolean = false
)
