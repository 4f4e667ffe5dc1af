/*
 * Runs the digital-product checkout and exposes its progress as Compose State for the UI to
 * observe. launchCheckout first saves the given email to the account. It then asks the repo for a
 * payment intent for the carted digital products and pairs it with a Stripe config. The result is
 * published through paymentIntentState. When the payment sheet reports back, onPaymentResult
 * clears that intent. On completion it raises isCheckoutComplete, which stays true until
 * resetCheckoutComplete is called. ReleasePartyReducer calls are delegated to the injected state
 * reducer.
 */
package com.talsalor.app.release_party.use_case

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.release_party.model.PaymentIntentWithConfig
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.state.PaymentSheetIntentUiState
import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.util.Lumber
import com.stripe.android.paymentsheet.PaymentSheetResult

import javax.inject.Inject

open class ReleasePartyDigitalCheckoutUseCase @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val releasePartyCartUseCase: ReleasePartyCartUseCase,
    private val releasePartyReceiptUseCase: ReleasePartyReceiptUseCase,
    private val releasePartyRepo: ReleasePartyRepo,
    private val stripePaymentUseCase: StripePaymentUseCase,
    private val releasePartyStateReducer: ReleasePartyStateReducer
) : ReleasePartyReducer by releasePartyStateReducer {

    /**
     * Protected rather than private, so subclasses of this open class can also set the in-progress
     * flag.
     */
    protected val _isCheckoutInProgress = mutableStateOf(false)
    private val _isCheckoutComplete = mutableStateOf(false)
    private val _paymentIntent = mutableStateOf(PaymentSheetIntentUiState())

    val isCheckoutInProgress: State<Boolean> = _isCheckoutInProgress
    val isCheckoutComplete: State<Boolean> = _isCheckoutComplete
    val paymentIntentState: State<PaymentSheetIntentUiState> = _paymentIntent

    open suspend fun launchCheckout(releaseParty: ReleaseParty, email: String) {
        try {
            _isCheckoutInProgress.value = true
            // While the intent is being fetched, the UI state allows configuring checkout but
            // holds no intent yet.
            _paymentIntent.value = PaymentSheetIntentUiState(canConfigureCheckout = true)

            val paymentIntent = getPaymentIntent(releaseParty, email)

            _isCheckoutInProgress.value = false
            _paymentIntent.value = PaymentSheetIntentUiState(paymentIntent, true)
        } catch (e: Exception) {
            Lumber.e(e, "failed to fetch payment intent")
            // On any failure, in-progress is cleared and checkout can no longer be configured. The
            // exception is then rethrown so the caller still sees it.
            _paymentIntent.value = PaymentSheetIntentUiState(canConfigureCheckout = false)
            _isCheckoutInProgress.value = false
            throw e
        }
    }


    fun onPaymentResult(paymentSheetResult: PaymentSheetResult) {
        // The intent is dropped before the result is handled, whatever the outcome, so a spent
        // intent is not offered again.
        _paymentIntent.value = PaymentSheetIntentUiState(null)
        when (paymentSheetResult) {
            PaymentSheetResult.Canceled -> {
                Lumber.i("onPaymentResult: canceled")
            }

            is PaymentSheetResult.Failed -> {
                Lumber.i("onPaymentResult: failed")
            }

            PaymentSheetResult.Completed -> {
                Lumber.i("onPaymentResult: completed")
                onDigitalPurchaseSuccess()
            }
        }
        // In-progress is cleared for canceled, failed and completed results alike.
        _isCheckoutInProgress.value = false
    }

    fun resetCheckoutComplete() {
        _isCheckoutComplete.value = false
    }

    private fun onDigitalPurchaseSuccess() {
        _isCheckoutComplete.value = true
        // The receipt is shown only if a release party is present, it is not a single digital-only
        // product party, and no physical products are carted. For example, a party with one
        // digital-only product never reaches showReceipt.
        releaseParty?.takeIf {
            !it.isSingleDigitalOnlyProductParty() && releasePartyCartUseCase.cartedPhysicalProducts
                .isEmpty()
        }?.run { releasePartyReceiptUseCase.showReceipt() }
    }

    private suspend fun getPaymentIntent(
        releaseParty: ReleaseParty,
        email: String
    ): PaymentIntentWithConfig {
        // The email is saved before the intent request, so a failure here also lands in
        // launchCheckout's catch.
        myAccountUseCase.updateEmail(email)

        val paymentIntent = releasePartyRepo.getPaymentIntent(
            releaseParty.id,
            releasePartyCartUseCase.cartedDigitalProducts,
            email
        ) ?: throw IllegalStateException("getPaymentIntent: null response")

        return PaymentIntentWithConfig(
            stripePaymentIntent = paymentIntent,
            config = stripePaymentUseCase.createConfig(
                customerId = paymentIntent.customerId,
                ephemeralKey = paymentIntent.customerEphemeralKey
            )
        )
    }
}
