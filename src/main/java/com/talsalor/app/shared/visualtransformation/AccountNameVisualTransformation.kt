/*
 * Shows account-name input in lowercase after an "@ " prefix, reusing the parent's prefix offset
 * mapping while leaving the field's stored value untouched.
 */
package com.talsalor.app.shared.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.toLowerCase

class AccountNameVisualTransformation :
    AddPrefixVisualTransformation(prefix = "@ ") {
    override fun filter(text: AnnotatedString): TransformedText {
        return prefixFilter(input = text.toLowerCase(), prefix = prefix)
    }
}
