/*
 * Stacks a full-screen centered Box with the caller's content underneath and, only while loading
 * is true, the loading indicator drawn on top of it.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talsalor.app.shared.composables.TalsalorLoadingIndicator

@Composable
fun BoxWithLoading(
    loading: Boolean,
    content: @Composable () -> Unit = {}
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        content.invoke()

        // The content stays composed while loading, and the indicator is added after it so it
        // draws above.
        if (loading) {
            TalsalorLoadingIndicator()
        }
    }
}
