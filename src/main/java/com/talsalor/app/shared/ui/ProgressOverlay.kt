/*
 * Gives a loading-only overlay by passing false for completion and a remembered no-op callback to
 * ProgressOverlayWithCompletion, so the same lambda instance is kept across recompositions. The
 * private previews wrap an empty body in the app theme.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
fun ProgressOverlay(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    // Never shows the completion state; the completion callback does nothing.
    ProgressOverlayWithCompletion(modifier, isLoading, false, remember { {} }) {
        content()
    }
}

@Composable
private fun PreviewLoadingOverlay() = TalsalorMaterialTheme {}

@Composable
private fun PreviewLoadingThenCompletionOverlay() = TalsalorMaterialTheme {}
