/*
 * Supplies one reusable swipe-to-refresh indicator composable, styled with the theme's accent
 * background and on-emphasis content colors and an elevation of 8 dp.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.talsalor.app.theme.TalsalorTheme

object `ComposableSingletons$NotificationsListComponentKt` {
    /**
     * The caller supplies the refresh state and the trigger distance, and both are passed through
     * unchanged.
     */
    internal val `lambda$_13413760`: @Composable (SwipeRefreshState, Dp) -> Unit = { refreshState: SwipeRefreshState, trigger: Dp ->
        SwipeRefreshIndicator(
                state = refreshState,
                refreshTriggerDistance = trigger,
                backgroundColor = TalsalorTheme.bgAccentEmphasis,
                contentColor = TalsalorTheme.fgOnEmphasis,
                elevation = 8.dp,
        )
    }
}
