/*
 * Wraps the Accompanist swipe-refresh indicator with the theme's accent background, on-emphasis
 * content color and 8 dp elevation. The caller's refresh state and trigger distance are passed
 * through unchanged.
 */
package com.talsalor.app.shared.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.talsalor.app.theme.TalsalorTheme
import androidx.compose.ui.unit.dp

@Composable
fun PullToRefreshIndicator(
    refreshState: SwipeRefreshState,
    refreshTriggerDistance: Dp,
) {
    SwipeRefreshIndicator(
        state = refreshState,
        refreshTriggerDistance = refreshTriggerDistance,
        backgroundColor = TalsalorTheme.bgAccentEmphasis,
        contentColor = TalsalorTheme.fgOnEmphasis,
        elevation = 8.dp,
    )
}
