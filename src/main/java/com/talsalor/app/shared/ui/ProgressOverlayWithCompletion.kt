/*
 * Draws the caller's content with a progress-or-completion indicator centered on top of it. The
 * loading and complete flags go straight through to ProgressOrCompletionProgress as its
 * indeterminate and completed inputs. Two previews cover the loading state and the completed
 * state.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
fun ProgressOverlayWithCompletion(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isComplete: Boolean = false,
    onCompletionAnimationComplete: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    // Box stacks its children in call order, so content is emitted first and the indicator,
    // emitted second, draws above it.
    Box(modifier = modifier) {
        content()
        // The completion callback is passed through unchanged, and this wrapper holds no state of
        // its own.
        ProgressOrCompletionProgress(
            modifier = Modifier.align(Alignment.Center),
            indeterminate = isLoading,
            completed = isComplete,
            onCompletionAnimationComplete = onCompletionAnimationComplete,
        )
    }
}

@AppPreviews
@Composable
private fun PreviewLoadingOverlay() {
    TalsalorMaterialTheme {
        ProgressOverlayWithCompletion(
            isLoading = true,
            isComplete = false,
            onCompletionAnimationComplete = { },
            content = { },
        )
    }
}

@AppPreviews
@Composable
private fun PreviewLoadingThenCompletionOverlay() {
    TalsalorMaterialTheme {
        ProgressOverlayWithCompletion(
            isLoading = false,
            isComplete = true,
            onCompletionAnimationComplete = { },
            content = { },
        )
    }
}
