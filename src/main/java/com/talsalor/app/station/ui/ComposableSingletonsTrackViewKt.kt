/*
 * Holds one shared composable lambda whose body is empty and emits nothing.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TrackViewKt` {
    internal val `lambda$11453493`: @Composable () -> Unit = {}
}
