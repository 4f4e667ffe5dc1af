/*
 * Renders an email contact input section with fixed arguments, then a hairline divider, as an
 * object that can be passed wherever a composable () -> Unit is expected.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object CombinedCheckoutDigitalEmailContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The contact text is a constant and the change callback does nothing, so anything typed
        // is not kept.
        EmailContactInputSection(
            modifier = Modifier
                .padding(16.dp),
            contactState = TextFieldValue("myemail"),
            onContactChange = {},
            isVisible = false
        )
        Divider(thickness = Dp.Hairline)
    }
}
