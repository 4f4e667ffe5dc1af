/*
 * Lays the caller's content in a Box and draws TopBlur over it, passing blurHeightPercent straight
 * through as TopBlur's topPadding.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun BoxWithTopBlur(
    blurHeightPercent: Dp,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {

    Box(modifier, contentAlignment = Alignment.Center) {
        content.invoke()

        // Added after the content so it draws on top of it.
        TopBlur(topPadding = blurHeightPercent)

    }

}
