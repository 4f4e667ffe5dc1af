/*
 * Wraps PhoneNumberField as a sign-up phone input with a Done IME action, passing the caller's
 * text, country and IME callbacks straight through. It owns a FocusRequester, hands it to the
 * inner field, and requests focus after the first composition.
 */
package com.talsalor.app.auth.composables

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import com.talsalor.app.auth.model.business.Country

@Composable
fun PhoneNumberSignUpField(
    countryCodeText: String,
    phoneNumber: String = "",
    label: String = "",
    isError: Boolean = false,
    onImeAction: KeyboardActionScope.() -> Unit = {},
    countries: List<Country> = emptyList(),
    onCountrySelected: (Country) -> Unit = {},
    onPhoneNumberChange: (String) -> Unit = {},
) {
    // Remembered so the same requester stays attached to the inner field across recompositions; a
    // fresh one would not be attached when focus is requested.
    val focusRequester = remember { FocusRequester() }
    PhoneNumberField(
        countryCodeText = countryCodeText,
        phoneNumber = phoneNumber,
        label = label,
        isInvalidInput = isError,
        imeAction = ImeAction.Done,
        onDone = onImeAction,
        onTextChange = { onPhoneNumberChange(it) },
        onCountryCodeChange = { onCountrySelected(it) },
        requester = focusRequester,
        countries = countries,
    )

    // Focus the field once when it first enters the composition
    LaunchedEffect(Unit) {
        // Runs after composition, so the requester is already attached to PhoneNumberField by this
        // point.
        focusRequester.requestFocus()
    }
}
