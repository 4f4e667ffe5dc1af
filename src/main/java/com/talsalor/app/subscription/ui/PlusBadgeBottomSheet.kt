/*
 * Shows a modal bottom sheet with PlusBadgeSheetContent; dismissing animates the sheet hidden in a
 * coroutine before calling onDismiss.
 */
package com.talsalor.app.subscription.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlusBadgeBottomSheet(
    onDismiss: () -> Unit = {},
    onSubscribe: () -> Unit = {},
    showCTA: Boolean = true,
) {
    val scope = rememberCoroutineScope()
    // The sheet opens and hides fully, with no half-height stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet first, then notifies the caller.
    val dismissSheet: () -> Unit = remember(onDismiss, scope, state) { { scope.launch { state.hide(); onDismiss() } } }

    TalsalorBottomSheet(
        sheetState = state,
        onDismissRequest = dismissSheet,
        showDragHandle = true,
        containerColor = TalsalorTheme.bgDefault,
    ) {
        // showCTA reaches the content only as paddingVertical, and onSubscribe is handed over
        // unchanged, so a start click does not hide the sheet the way dismissSheet does.
        PlusBadgeSheetContent(
            paddingVertical = showCTA,
            onStartClicked = onSubscribe,
        )
    }
}
