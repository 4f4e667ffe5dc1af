package com.talsalor.app.shared.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Takes whole dp values only, so 8 gives an 8 dp gap.
 */
@Composable
fun VerticalSpacerDp(height: Int) {
    Spacer(Modifier.height(height.dp))
}

@Composable
fun HorizontalSpacerDp(width: Int) {
    Spacer(Modifier.width(width.dp))
}
