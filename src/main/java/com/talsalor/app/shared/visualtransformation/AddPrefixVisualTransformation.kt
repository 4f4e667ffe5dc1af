/*
 * Displays a fixed prefix before text-field input without adding it to the edited value.
 * prefixFilter builds the shown string and an offset mapping that keeps cursor and selection
 * aligned, and subclasses may pass altered input to it.
 */
package com.talsalor.app.shared.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

open class AddPrefixVisualTransformation(protected val prefix: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return prefixFilter(input = text, prefix = prefix)
    }

    protected fun prefixFilter(
        input: AnnotatedString,
        prefix: String
    ): TransformedText {
        val out = prefix + input.text
        val prefixOffset = prefix.length

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return offset + prefixOffset
            }

            // Positions inside the prefix map to 0, and every position maps to 0 for empty input;
            // with prefix "@ " and text "ab", offset 3 maps to 1.
            override fun transformedToOriginal(offset: Int) =
                if (input.length == 0) 0 else if (offset < prefixOffset) 0 else offset - prefixOffset
        }

        return TransformedText(AnnotatedString(out), offsetMapping)
    }
}
