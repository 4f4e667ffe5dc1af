/*
 * Draws an empty, full-width, 800dp-tall surface with medium rounded corners in the theme's subtle
 * background color, with the shared shimmer modifier turned on.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.shared.ui.shimmer
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun ShimmerChecklist(modifier: Modifier = Modifier) {
    // With empty content, these modifiers alone set its size, within any constraints the caller's
    // modifier applies first.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(800.dp)
            .shimmer(true),
        shape = shapes.medium,
        color = TalsalorTheme.bgSubtle,
        content = {}
    )
}
