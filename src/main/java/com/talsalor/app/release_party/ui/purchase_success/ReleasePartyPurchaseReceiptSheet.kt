/*
 * Shows a purchase receipt in a modal bottom sheet and passes the share and download clicks
 * through to the sheet content. Dismissal hides the sheet from a remembered coroutine scope.
 */
package com.talsalor.app.release_party.ui.purchase_success

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.talsalor.app.release_party.model.state.ReleasePartyReceiptState
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleasePartyPurchaseReceiptSheet(
    receiptState: ReleasePartyReceiptState,
    onDismiss: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onDownloadClick: () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-height
    // stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // hide() suspends, so it is launched in the scope, and onDismiss runs at once without waiting
    // for the hide animation to end.
    TalsalorBottomSheet(
        onDismissRequest = { coroutineScope.launch { bottomSheetState.hide(); }; onDismiss() },
        sheetState = bottomSheetState
    ) {
        ReleasePartyPurchaseReceiptSheetContent(
            receiptState,
            onShareClick = onShareClick,
            onDownloadClick = onDownloadClick
        )
    }
}
