/*
 * Fires a callback when the last visible index of a list comes within a threshold number of items
 * of its end.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

@Composable
fun LaunchOnBottomReached(
    itemCount: Int = 0,
    enabled: Boolean = true,
    threshold: Int = 0,
    lastVisibleIndex: () -> Int?,
    onBottomReached: () -> Unit,
) {
    val isBottomReached by remember(itemCount, enabled) {
        derivedStateOf {
            val index = lastVisibleIndex()
            // With itemCount 20 and threshold 3, an index of 17 or higher counts as the bottom.
            enabled && index != null && index >= (itemCount - threshold).coerceAtLeast(0)
        }
    }

    // The effect is keyed on the boolean, so the callback runs each time it turns true, not on
    // every scroll frame.
    LaunchedEffect(isBottomReached) {
        if (isBottomReached) onBottomReached()
    }
}
