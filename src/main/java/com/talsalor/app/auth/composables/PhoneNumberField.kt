/*
 * Renders a Material 3 outlined phone number input whose leading icon shows a tappable country
 * code and, when a list of countries is supplied, opens a country picker dialog. The caller holds
 * both the number and the displayed code: edits and picked countries are only reported through
 * callbacks, and the field shows a new value only once the caller passes it back in. The only
 * state kept here is whether the picker is open and whether the field has focus, both remembered
 * across recompositions.
 */
package com.talsalor.app.auth.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.theme.TalsalorTheme

/**
 * Defaults give a Next keyboard action, no error, a label from resources and a focus requester
 * remembered per call site, so a caller that wants to move focus here must pass its own requester.
 */
@Composable
internal fun PhoneNumberField(
    countryCodeText: String,
    phoneNumber: String,
    isInvalidInput: Boolean = false,
    imeAction: ImeAction = ImeAction.Next,
    onDone: KeyboardActionScope.() -> Unit = {},
    onTextChange: (String) -> Unit,
    onCountryCodeChange: (Country) -> Unit,
    label: String = stringResource(R.string.credentials_phone_label),
    requester: FocusRequester = remember { FocusRequester() },
    countries: List<Country>? = null,
) {
    var hasFocus by remember { mutableStateOf(false) }
    // Set to true by a tap on the leading icon and reset to false when a country is picked or the
    // dialog is dismissed.
    var countryCodePickerVisible by remember { mutableStateOf(false) }
    // Attaching the requester lets other code focus this field by calling requestFocus on the same
    // FocusRequester instance.
    val modifier = Modifier
        .fillMaxWidth()
        .focusRequester(requester)
        .onFocusChanged { hasFocus = it.hasFocus }
    // A numeric keyboard is requested; imeAction decides whether the keyboard key reads Next or
    // Done.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = imeAction,
    )
    // Only the Done action gets a handler, so with the default Next action Compose's default
    // behaviour applies and onDone is not called.
    val keyboardActions = KeyboardActions(onDone = onDone)
    val colors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = TalsalorTheme.borderAccentEmphasis,
        unfocusedBorderColor = TalsalorTheme.borderDefault,
        errorBorderColor = TalsalorTheme.borderDangerEmphasis,
        focusedTrailingIconColor = TalsalorTheme.fgDefault,
        unfocusedTrailingIconColor = TalsalorTheme.fgMuted,
        disabledTrailingIconColor = TalsalorTheme.fgDefault,
        errorTrailingIconColor = TalsalorTheme.fgDefault,
        focusedLabelColor = TalsalorTheme.fgAccent,
        unfocusedLabelColor = TalsalorTheme.fgMuted,
        errorLabelColor = TalsalorTheme.fgDanger,
        unfocusedPlaceholderColor = TalsalorTheme.fgSubtle,
        focusedSupportingTextColor = TalsalorTheme.fgMuted,
        unfocusedSupportingTextColor = TalsalorTheme.fgMuted,
        errorSupportingTextColor = TalsalorTheme.fgDanger,
    )
    // The field is fully controlled: typing calls onTextChange, and the text changes on screen
    // only after the caller updates phoneNumber.
    OutlinedTextField(
        value = phoneNumber,
        onValueChange = { onTextChange(it) },
        modifier = modifier,
        label = { Text(label) },
        leadingIcon = {
            // Tapping the country code opens the country picker
            Row(
                modifier = Modifier
                    .height(TextFieldDefaults.MinHeight)
                    .padding(end = 12.dp)
                    .clickable { countryCodePickerVisible = true },
            ) {
                Text(
                    text = countryCodeText,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.CenterVertically),
                    color = TalsalorTheme.fgDefault,
                )
                // A 1 dp vertical rule separates the code from the number; its 12 dp vertical
                // padding makes it shorter than the row.
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 12.dp),
                    color = TalsalorTheme.borderSubtle,
                )
            }
        },
        supportingText = {
            if (isInvalidInput) {
                // The same isInvalidInput flag also sets isError, which switches the border, label
                // and supporting text to the danger colours.
                Text(stringResource(R.string.credentials_error_phone_number))
            }
        },
        isError = isInvalidInput,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = MaterialTheme.shapes.small,
        colors = colors,
    )
    // With countries null a tap still sets the flag but no dialog is drawn. The flag then stays
    // true, so if a list arrives later the dialog appears without another tap.
    if (countryCodePickerVisible && countries != null) {
        // On selection the caller is told first and then the dialog closes; the shown code changes
        // only once the caller passes new countryCodeText.
        CountryCodePickerDialog(
            listOfCountries = countries,
            onCountrySelected = {
                onCountryCodeChange(it)
                countryCodePickerVisible = false
            },
            onDismissRequest = { countryCodePickerVisible = false },
        )
    }
}
