/*
 * Groups two entry points that take the email-login or phone-login inputs, including the country
 * code picker.
 */
package com.talsalor.app.auth.ui.login

import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker

object AutoLogin {
    fun fillEmailLogin(emailInput: TextInputEditText, passwordInput: TextInputEditText) {
    }

    fun fillPhoneLogin(codeInput: CountryCodePicker, phoneInput: TextInputEditText, passwordInput: TextInputEditText) {
    }
}
