/*
 * Shows one release party's details in a modal bottom sheet. The sheet's own dismissal and the
 * content's close button share one handler that hides the sheet and then calls onDismiss, while
 * the buy, share and support-country actions go straight to the caller.
 */
package com.talsalor.app.release_party.ui.detail

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.talsalor.app.release_party.model.ShareStationUiState
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.shared.ui.TalsalorFullBottomSheet

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleasePartyBottomDetailSheet(
    releaseParty: ReleaseParty,
    shareState: ShareStationUiState,
    onDismiss: () -> Unit = {},
    onBuyNowClick: (ReleaseParty) -> Unit = {},
    onShareClick: () -> Unit = {},
    onViewSupportCountriesClick: (List<String>) -> Unit = {}
) {
    // Hides launched here belong to this composition, so if it leaves before the animation ends,
    // the coroutine is cancelled and onDismiss never runs.
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partial state means the sheet has no half-height stop when it opens or hides.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Animate the sheet closed before notifying the caller
    val dismissDetailSheet = {
        coroutineScope.launch {
            sheetState.hide()
            onDismiss()
        }
        Unit
    }

    TalsalorFullBottomSheet(
        dismissDetailSheet,
        false,
        sheetState = sheetState
    ) {
        // Buy now is bound to this call's releaseParty, so the caller gets it without the content
        // passing it back.
        ReleasePartyDetailContent(
            releaseParty = releaseParty,
            shareState = shareState,
            onCloseClick = dismissDetailSheet,
            onBuyNowClick = { onBuyNowClick(releaseParty) },
            onViewSupportCountriesClick = onViewSupportCountriesClick,
            onShareClick = onShareClick
        )

        Spacer(Modifier.fillMaxHeight())
    }
}
