/*
 * Opens a Stripe payment sheet whenever the state holds a payment intent with its configuration,
 * and passes the sheet's result to the caller's callback.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.talsalor.app.release_party.exts.launch
import com.talsalor.app.release_party.model.state.PaymentSheetIntentUiState
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.rememberPaymentSheet

@Composable
fun LaunchOnPaymentIntent(
    state: PaymentSheetIntentUiState = PaymentSheetIntentUiState(),
    onPaymentResult: (PaymentSheetResult) -> Unit = {},
) {
    val paymentSheet = rememberPaymentSheet(onPaymentResult)
    val context = LocalContext.current

    // Keyed on the intent, so the sheet launches again only when that value changes, not on every
    // recomposition; a null intent launches nothing.
    LaunchedEffect(state.paymentIntentWithConfig) {
        state.paymentIntentWithConfig?.let { paymentIntentWithConfig ->
            paymentSheet.launch(
                context,
                paymentIntentWithConfig,
            )
        }
    }
}
