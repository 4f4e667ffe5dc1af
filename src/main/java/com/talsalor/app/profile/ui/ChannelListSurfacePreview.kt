/*
 * Wraps the mock channel list preview in a Material 3 Surface.
 */
package com.talsalor.app.profile.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

private val channelListSurfacePreview: @Composable (() -> Unit) = @Composable {
    Surface(content = channelListCardsPreview)
}
