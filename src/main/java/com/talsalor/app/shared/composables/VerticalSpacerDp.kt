/*
 * Helpers that turn a plain integer into a Spacer that many dp in size: the vertical one sets
 * height, the horizontal one sets width.
 */
package com.talsalor.app.shared.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun VerticalSpacerDp(dp: Int) {
    Spacer(Modifier.height(dp.dp))
}

@Composable
fun HorizontalSpacerDp(dp: Int) {
    Spacer(Modifier.width(dp.dp))
}
