/*
 * Shows one of several annotated-string variants on a single line, moving to the next whenever the
 * current one overflows. Text's layout callback writes the overflow flag, and the effect keyed on
 * that flag advances the index and clears the flag. The index stops at the last variant, which is
 * ellipsized if it still overflows.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TextThatFits(
    annotatedStrings: Array<AnnotatedString>,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current
) {
    // Both states are keyed on the array, so passing a new array starts again from the first
    // variant.
    val isOverflow = remember(annotatedStrings) { mutableStateOf(false) }
    val index = remember(annotatedStrings) { mutableIntStateOf(0) }

    // Step to the next (shorter) variant whenever the current one overflows
    LaunchedEffect(isOverflow.value) {
        if (isOverflow.value) {
            // With three variants, repeated overflow moves the index 0, 1, 2 and then holds it at
            // 2.
            index.intValue = (index.intValue + 1).coerceAtMost(annotatedStrings.lastIndex)
            // Clearing the flag lets the next overflow change it from false to true, which
            // relaunches the effect.
            isOverflow.value = false
        }
    }

    Column {
        Text(
            text = annotatedStrings[index.intValue],
            modifier = modifier,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = { isOverflow.value = it.hasVisualOverflow },
            style = style
        )
    }
}
