/*
 * Presents the release party checkout as a full-height bottom sheet without a drag handle, passing
 * the release party and every checkout callback straight to the combined sheet content. Any
 * dismiss request from the sheet starts the hide animation and calls onDismiss.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.shared.ui.TalsalorFullBottomSheet
import kotlinx.coroutines.launch

/**
 * The opt-in is required because rememberModalBottomSheetState is experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleasePartyCheckOutBagSheet(
    releaseParty: ReleaseParty,
    onCheckoutComplete: () -> Unit = {},
    onClosePhysicalCheckout: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {

    val scope = rememberCoroutineScope()
    // Skipping the partially expanded stop means the sheet moves only between hidden and fully
    // expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Hides the sheet in the background and notifies the caller right away
    val dismissCheckOutSheet = remember(
        scope,
        onDismiss,
        modalBottomSheetState
    ) {
        {
            scope.launch {
                modalBottomSheetState.hide()
            }
            onDismiss()
        }
    }

    TalsalorFullBottomSheet(
        onDismissRequest = dismissCheckOutSheet,
        showDragHandle = false,
        sheetState = modalBottomSheetState,
        windowInsets = WindowInsets.statusBars,
    ) {
        // onCloseClick is passed straight to the content, so a close tap there bypasses
        // dismissCheckOutSheet and does not start the hide animation here.
        ReleasePartyCheckOutCombinedSheetContent(
            releaseParty = releaseParty,
            onCloseClick = onCloseClick,
            onClosePhysicalCheckout = onClosePhysicalCheckout,
            onCheckoutComplete = onCheckoutComplete
        )
    }
}
