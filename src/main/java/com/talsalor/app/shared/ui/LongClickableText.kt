/*
 * Maps a tap to the index of the character under it, using the layout the text last reported. Long
 * presses are forwarded without a position.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * Text that reports taps with the character offset under the finger, and long presses.
 */
@Composable
fun LongClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onLongClick: () -> Unit,
    onClick: (Int) -> Unit,
) {
    // Remembered state, so taps read the latest layout. Before the first layout it is null and a
    // tap is dropped.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    BasicText(
        text = text,
        modifier = modifier.pointerInput(onClick, onLongClick) {
            // pointerInput is keyed on both callbacks. The detector restarts when either one
            // changes instead of calling stale lambdas.
            detectTapGestures(
                onLongPress = { onLongClick() },
                onTap = { position ->
                    layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
                },
            )
        },
        style = style,
        onTextLayout = { layoutResult.value = it },
    )
}
