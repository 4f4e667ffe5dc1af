package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable

import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.model.DisplayError

/**
 * A screen's frame: the content, the loading indicator on top of it while loading, and the error
 * dialog while error is set.
 */
@Composable
fun TalsalorScreen(
    error: DisplayError? = null,
    onDismissError: () -> Unit = {},
    loading: Boolean = false,
    content: @Composable () -> Unit,
) {
    BoxWithLoading(loading = loading, content = content)
    error?.let { ErrorDialog(error = it, onDismiss = onDismissError) }
}
