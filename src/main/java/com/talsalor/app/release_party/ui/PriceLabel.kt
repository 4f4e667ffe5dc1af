/*
 * Shows a styled price as a single muted line of small body text.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun PriceLabel(
    modifier: Modifier = Modifier,
    annotatedPrice: AnnotatedString,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = TalsalorTheme.fgMuted
) {
    // With maxLines at 1 and Ellipsis, a long price is cut off with an ellipsis rather than
    // wrapped. onTextLayout gives the caller the layout result, such as whether the text
    // overflowed.
    Text(
        modifier = modifier,
        text = annotatedPrice,
        color = color,
        style = typography.bodySmall,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = onTextLayout
    )
}
