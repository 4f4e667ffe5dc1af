/*
 * Shows a full-height modal bottom sheet for a release party, choosing its body from two
 * view-model flows and covering it with a progress overlay while the view model reports loading.
 * The view model is taken from the owner that findActivity returns for the current context, so
 * other composables using that owner share its state. Every dismissal path animates the sheet
 * closed before calling onDismiss.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.ui.checklist.ReleasePartyChecklistSheetContent
import com.talsalor.app.release_party.ui.detail.LegacyReleasePartyDetailSheetContent
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.ui.ProgressOverlay
import com.talsalor.app.shared.ui.TalsalorFullBottomSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleasePartyDetailSheet(
    onDismiss: () -> Unit,
    model: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    val scope = rememberCoroutineScope()

    // Skipping the partially expanded state makes the sheet open straight to full height.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on scope, state and onDismiss so the lambda is rebuilt only when one of them changes;
    // hide suspends until the closing animation ends, so onDismiss runs after the sheet is off
    // screen.
    val dismissParentSheet: () -> Unit = remember(scope, state, onDismiss) {
        {
            scope.launch {
                state.hide()
                onDismiss()
            }
        }
    }

    val showSingleProductDetailSheet by model.showSingleProductDetailSheet.collectAsState()
    val showReleaseChecklistSheet by model.showReleaseChecklistSheet.collectAsState()
    val isLoadingReleaseParty by model.isLoadingReleasePartySheet.collectAsState()

    TalsalorFullBottomSheet(
        onDismissRequest = dismissParentSheet,
        showDragHandle = false,
        sheetState = state,
        windowInsets = WindowInsets.statusBars,
    ) {
        ProgressOverlay(
            isLoading = isLoadingReleaseParty
        ) {
            // The checklist wins when both flows hold a value; when both are null the overlay
            // wraps empty content.
            when {
                showReleaseChecklistSheet != null -> {
                    // Delegated properties cannot be smart-cast, so the non-null assertion is
                    // needed even after the null check.
                    ReleasePartyChecklistSheetContent(releaseParty = showReleaseChecklistSheet!!)
                }

                showSingleProductDetailSheet != null -> {
                    LegacyReleasePartyDetailSheetContent(
                        releaseParty = showSingleProductDetailSheet!!,
                        onDismiss = dismissParentSheet,
                    )
                }
            }
        }
    }
}
