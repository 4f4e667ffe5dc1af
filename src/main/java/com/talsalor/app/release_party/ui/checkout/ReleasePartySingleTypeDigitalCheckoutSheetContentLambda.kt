/*
 * Shows a padded email field for the digital checkout sheet, followed by a hairline divider,
 * reading the text and the error flag from State holders on each composition.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel

internal class ReleasePartySingleTypeDigitalCheckoutSheetContentLambda(
    private val digitalCheckoutViewModel: ReleasePartyDigitalCheckoutViewModel,
    private val email: State<TextFieldValue>,
    private val highlightEmailError: State<Boolean>,
) {
    @Composable
     operator fun invoke() {
        // The method reference is remembered per view model, so recompositions reuse the same
        // onEmailChange callback.
        EmailContactInputSection(
            modifier = Modifier.padding(all = 16.dp),
            email = email.value,
            onEmailChange = remember(digitalCheckoutViewModel) { digitalCheckoutViewModel::onEmailChange },
            isError = highlightEmailError.value,
        )
        // Dp.Hairline draws the thinnest line the display can show, whatever its density.
        Divider(thickness = Dp.Hairline)
    }
}
