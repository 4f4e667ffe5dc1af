/*
 * Holds the state of a digital checkout screen: an email field that starts with the account email,
 * an email error flag and the country list for the supported-countries sheet, next to cart and
 * checkout state read straight from the use cases. launchCheckout logs an analytics event, checks
 * the email and only then starts the use case checkout in viewModelScope. Any exception there
 * becomes a display error. Payment sheet results, resets and cart clean-up are passed on to the
 * use cases unchanged.
 */
package com.talsalor.app.release_party.view_model

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.analytics.model.ReleasePartyShopType
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.ext.isEmailPattern
import com.talsalor.app.release_party.model.business.DigitalProduct
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.business.invalidEmailError
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyDigitalCheckoutUseCase
import com.talsalor.app.shared.model.parseDisplayError
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ReleasePartyDigitalCheckoutViewModel @Inject constructor(
  accountUseCases: MyAccountUseCase,
  private val releasePartyCartUseCase: ReleasePartyCartUseCase,
  private val releasePartyDigitalCheckoutUseCase: ReleasePartyDigitalCheckoutUseCase,
  private val analyticsUseCase: ReleasePartyAnalyticsUseCase,
): TalsalorBaseViewModel() {
  /**
   * Falls back to empty text when the account has no email, so the field never holds null.
   */
  private val _email = mutableStateOf(value = TextFieldValue(text = accountUseCases.myEmail.orEmpty()))
  val email: State<TextFieldValue> = _email

  private val _isEmailError = mutableStateOf(false)
  val isEmailError: State<Boolean> = _isEmailError

  /**
   * Null keeps the sheet hidden. A non-null list opens it with those countries.
   */
  private val _showSupportedCountries = MutableStateFlow<List<String>?>(value = null)
  val showSupportedCountries = _showSupportedCountries.asStateFlow()

  val cartStates = releasePartyCartUseCase.cartStates

  val isCheckoutInProgress = releasePartyDigitalCheckoutUseCase.isCheckoutInProgress
  val isCheckoutComplete = releasePartyDigitalCheckoutUseCase.isCheckoutComplete
  val paymentIntentState = releasePartyDigitalCheckoutUseCase.paymentIntentState

  fun launchCheckout(releaseParty : ReleaseParty) {
    // Fires on every attempt, even when the email check below then stops the checkout.
    analyticsUseCase.onOpenCheckout(ReleasePartyShopType.DIGITAL_SHOP)

    // Checked before any coroutine starts. An invalid address sets the shared error, marks the
    // field and returns without calling the use case.
    if (!email.value.text.isEmailPattern()) {
      _error.value = invalidEmailError
      _isEmailError.value = true
      return
    }
    // Clears a flag left over from an earlier failed attempt.
    _isEmailError.value = false

    viewModelScope.launch {
      try {
        releasePartyDigitalCheckoutUseCase.launchCheckout(releaseParty, email.value.text)
      } catch (cause: Exception) {
        // Catching here keeps a failed checkout from crashing the scope and shows it as a screen
        // error instead.
        _error.value = cause.parseDisplayError()
      }
    }
  }

  fun onPaymentResult(paymentSheetResult: PaymentSheetResult) {
    releasePartyDigitalCheckoutUseCase.onPaymentResult(paymentSheetResult)
  }

  fun onEmailChange(email: TextFieldValue) {
    this._email.value = email
  }

  fun resetCheckoutComplete() {
    releasePartyDigitalCheckoutUseCase.resetCheckoutComplete()
  }

  fun clearDigitalItems() {
    releasePartyCartUseCase.onDigitalCheckoutComplete()
  }

  fun onViewSupportCountriesClick(product : DigitalProduct) {
    // Sets the list, which opens the sheet. onCloseSupportedCountriesSheet sets it back to null.
    _showSupportedCountries.value = product.availableCountries
  }

  fun onCloseSupportedCountriesSheet() {
    _showSupportedCountries.value = null
  }
}
