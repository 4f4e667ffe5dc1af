package com.talsalor.app.release_party.model.state

import com.talsalor.app.release_party.model.PaymentIntentWithConfig

/**
 * Defaults mean no intent is held and nothing is loading.
 */
data class PaymentSheetIntentUiState(
    val paymentIntentWithConfig: PaymentIntentWithConfig? = null,
    val isLoading: Boolean = false
)
