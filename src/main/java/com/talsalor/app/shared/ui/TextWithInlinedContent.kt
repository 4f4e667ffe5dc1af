/*
 * Renders text with a composable placed inline after its last word, in a square placeholder sized
 * by fontSize. The text goes through preventLastWordOrphan. A word joiner and an inline-content
 * marker are then appended. The marker is resolved through a one-entry map built by
 * inlineTextContent under the same id.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.talsalor.app.ext.preventLastWordOrphan

@Composable
fun TextWithInlinedContent(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = 2,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    fontSize: TextUnit = 16.sp,
    appendInlineContent: @Composable () -> Unit
) {
    // Keyed on text, so the transformation runs again only when the text changes, not on every
    // recomposition.
    val orphanPrevented = remember(text) { mutableStateOf(text.preventLastWordOrphan()) }

    val annotatedString = buildAnnotatedString {
        append(orphanPrevented.value)

        append('\u2060') // WORD JOINER — zero-width, keeps the inline content on the same line as the last word

        appendInlineContent(APPEND_INLINE_CONTENT_ID)
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineTextContent(
            inlineContentId = APPEND_INLINE_CONTENT_ID,
            placeHolderSize = fontSize,
            inlinedContent = appendInlineContent
        ),
        style = style
    )
}

/**
 * The marker appended to the string and the map key share this id, and Text fills the placeholder
 * only when the two match.
 */
private const val APPEND_INLINE_CONTENT_ID = "appendInlineContent"

/**
 * Width and height both take placeHolderSize, so the default gives a 16.sp by 16.sp slot centered
 * on the text line. The alternate-text argument is ignored.
 */
private fun inlineTextContent(
    inlineContentId: String,
    placeHolderSize: TextUnit = 16.sp,
    inlinedContent: @Composable () -> Unit
) = mapOf(
    inlineContentId to InlineTextContent(
        Placeholder(
            width = placeHolderSize,
            height = placeHolderSize,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
    ) { alternateTextProvided -> inlinedContent() }
)
