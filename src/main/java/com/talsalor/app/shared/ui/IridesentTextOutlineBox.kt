/*
 * Wraps a label in a fully rounded outline painted with talsalorPlusGradient.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.typography

/**
 * The text inside a pill whose outline is drawn with the iridescent Plus gradient.
 */
@Composable
fun IridesentTextOutlineBox(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The border comes before the padding, so the 1 dp outline sits at the outer edge and the 16
    // by 8 dp padding lies inside it. CircleShape keeps the ends round at any height.
    Box(
        modifier = modifier
            .border(1.dp, talsalorPlusGradient, CircleShape)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(text = text, style = typography.labelLarge)
    }
}
