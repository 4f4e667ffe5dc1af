/*
 * Shows a party's details in a modal bottom sheet and sends every way of closing it through one
 * lambda. That lambda animates the sheet away and only then calls onDismiss. System dismiss
 * requests and the content's own dismiss action share it, so the caller is told only after the
 * hide animation finishes.
 */
package com.talsalor.app.streaming_party.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.streaming_party.model.business.StreamingParty

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StreamingPartyDetailSheet(
    streamingParty: StreamingParty,
    onDismiss: () -> Unit = { },
) {
    val coroutineScope = rememberCoroutineScope()
    // Setting skipPartiallyExpanded makes the sheet open straight to full height, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Hides the sheet first, then notifies the caller
    val dismissSheet: () -> Unit = remember(coroutineScope, sheetState, onDismiss) {
        {
            // hide() suspends until the animation completes, so it runs in a coroutine. Because
            // the lambda is keyed on scope, state and callback, it is rebuilt only when one of
            // them changes.
            coroutineScope.launch {
                sheetState.hide()
                onDismiss.invoke()
            }
        }
    }

    TalsalorBottomSheet(
        onDismissRequest = dismissSheet,
        sheetState = sheetState,
        content = {
            StreamingPartyDetailContent(
                streamingParty = streamingParty,
                onDismiss = dismissSheet
            )
        }
    )
}
