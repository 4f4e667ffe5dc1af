/*
 * Composable wrapper that gives its content the current view configuration with only the
 * long-press timeout replaced by a 200 ms value. The double-tap timings and touch slop are copied
 * from the surrounding configuration.
 */
package com.talsalor.app.base.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * In milliseconds; used in place of the inherited long-press timeout.
 */
private const val LONG_PRESS_TIME = 200L

@Composable
fun provideTalsalorViewConfiguration(
    content: @Composable () -> Unit,
) {
    val viewConfiguration = LocalViewConfiguration.current
    val talsalorViewConfiguration = TalsalorViewConfiguration(
        doubleTapMinTimeMillis = viewConfiguration.doubleTapMinTimeMillis,
        doubleTapTimeoutMillis = viewConfiguration.doubleTapTimeoutMillis,
        longPressTimeoutMillis = LONG_PRESS_TIME,
        touchSlop = viewConfiguration.touchSlop
    )
    // Only composables inside content see the replaced configuration; those outside keep the
    // original.
    CompositionLocalProvider(
        LocalViewConfiguration provides talsalorViewConfiguration
    ) {
        content()
    }
}
