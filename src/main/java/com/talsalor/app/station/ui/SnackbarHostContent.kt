/*
 * Draws whatever the given SnackbarHostState is showing as a default Material 3 Snackbar; messages
 * are queued by calling showSnackbar on that same state.
 */
package com.talsalor.app.station.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun SnackbarHostContent(
    snackbarHostState: SnackbarHostState
) {
    SnackbarHost(
        hostState = snackbarHostState
    ) { snackbarData: SnackbarData -> Snackbar(snackbarData) }
}
