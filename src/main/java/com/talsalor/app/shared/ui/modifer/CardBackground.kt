/*
 * Gives a card its subtle rounded background, then pads content by 16dp at top, bottom and start
 * and 12dp at the end. The background comes first, so it also covers the padding.
 */
package com.talsalor.app.shared.ui.modifer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun Modifier.cardBackground(): Modifier =
    this
        .background(TalsalorTheme.bgSubtle, shapes.medium)
        .padding(vertical = 16.dp)
        .padding(start = 16.dp, end = 12.dp)
