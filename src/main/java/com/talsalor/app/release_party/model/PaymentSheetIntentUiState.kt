/*
 * Payment sheet state: an optional intent with config and a loading flag, defaulting to null and
 * false.
 */
package com.talsalor.app.release_party.model

data class PaymentSheetIntentUiState(
    val paymentIntentWithConfig: PaymentIntentWithConfig? = null,
    val isLoading: Boolean = false
)
