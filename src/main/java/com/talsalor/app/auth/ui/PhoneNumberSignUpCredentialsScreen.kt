/*
 * Renders the phone-number sign-up step by filling the shared CredentialsScreen with a
 * PhoneNumberSignUpField. The typed number and the error flag live in local composition state. The
 * selected country and the country list come from the activity-scoped view model. Both the submit
 * action and the keyboard action check the country code plus the number, and only a valid pair
 * leads to an SMS verification code request. Editing the number or picking a country can clear the
 * error but never sets it, so errors appear only on submit.
 */
package com.talsalor.app.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.auth.composables.PhoneNumberSignUpField
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.auth.model.business.signUpWithPhoneNumberInfo
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.findActivity

@Composable
fun PhoneNumberSignUpCredentialsScreen(
  onBackClick: () -> Unit = {},
  onNavigate: (AuthenticationNavigationState) -> Unit = {},
) {
  // Scoped to the activity so the sign-up flow screens share one view model
  val authenticationViewModel: AuthenticationViewModel =
    hiltViewModel<AuthenticationViewModel>(
      viewModelStoreOwner = LocalContext.current.findActivity()
    )
  // Delegated with var, so assigning a country writes back into the view model's state, which
  // outlives recomposition and is shared across the activity.
  var deviceCountry by authenticationViewModel.deviceCountry
  val countryCodeList by authenticationViewModel.countryCodeList
  // Recomputed on each recomposition, so it follows the latest selected country.
  val countryCodeText = deviceCountry.displayText
  // remember keeps these only while the screen stays in the composition; leaving it resets both to
  // empty and false.
  var phoneNumberText by remember { mutableStateOf("") }
  var showValidationError by remember { mutableStateOf(false) }

  CredentialsScreen(
    credentialsScreenInfo = signUpWithPhoneNumberInfo(),
    onBackButtonClick = onBackClick,
    onSubmit = {
      showValidationError =
        !authenticationViewModel.isValidCompletePhoneNumber(
          countryCodeText,
          phoneNumberText
        )
      if (
        authenticationViewModel.isValidCompletePhoneNumber(countryCodeText, phoneNumberText)
      ) {
        // Validation uses displayText, but the request sends callingCode.
        authenticationViewModel.requestSMSVerificationCode(
          countryCode = deviceCountry.callingCode,
          phoneNumber = phoneNumberText
        )
      }
    },
    onNavigate = onNavigate,
    content = {
      PhoneNumberSignUpField(
        countryCodeText = countryCodeText,
        phoneNumber = phoneNumberText,
        isError = showValidationError,
        onImeAction = {
          showValidationError =
            !authenticationViewModel.isValidCompletePhoneNumber(
              countryCodeText,
              phoneNumberText
            )
          if (
            authenticationViewModel.isValidCompletePhoneNumber(
              countryCodeText,
              phoneNumberText
            )
          ) {
            // Repeats the onSubmit logic, so the keyboard action acts like the submit button.
            authenticationViewModel.requestSMSVerificationCode(
              countryCode = deviceCountry.callingCode,
              phoneNumber = phoneNumberText
            )
          }
        },
        countries = countryCodeList,
        onCountrySelected = { country: Country ->
          deviceCountry = country

          if (
            authenticationViewModel.isValidCompletePhoneNumber(
              country.displayText,
              phoneNumberText
            )
          ) {
            // Checks the new country's displayText because countryCodeText still holds the
            // previous country until recomposition.
            showValidationError = false
          }
        },
        onPhoneNumberChange = {
          phoneNumberText = it
          if (authenticationViewModel.isValidCompletePhoneNumber(countryCodeText, it)) {
            // Only clears the error; a still-invalid number keeps any shown error until the next
            // submit.
            showValidationError = false
          }
        }
      )
    }
  )
}
