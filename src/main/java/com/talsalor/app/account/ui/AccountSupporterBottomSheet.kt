/*
 * Shows a modal bottom sheet about the account's supporter status, picking the description text
 * and badge from the given sheet state. The sheet's own dismiss request and its single "done"
 * button both run one shared closure, so every way out animates the sheet closed first. The
 * previews render the legacy state and supporter levels 5 and 1 in light and dark themes.
 */
package com.talsalor.app.account.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talsalor.app.R
import com.talsalor.app.chat_banner.ui.SupporterBadgeForAccountSheet
import com.talsalor.app.chat_banner.ui.SupporterLevelBadgeForAccountSheet
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.station.model.state.SupporterSheetState

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSupporterBottomSheet(
    state: SupporterSheetState,
    onDismiss: () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    // Passing true skips the partially expanded stop, so the sheet opens straight to full height.
    val sheetState = rememberModalBottomSheetState(true)
    // Hide the sheet with its animation before notifying the caller
    val dismissSheet: () -> Unit = remember(coroutineScope, sheetState, onDismiss) {
        {
            // hide() suspends until the closing animation ends, so it needs a coroutine; onDismiss
            // runs only after it returns, and not at all if the scope is cancelled first.
            coroutineScope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }

    // The when covers both state kinds with no else branch. The legacy state has no level of its
    // own and counts as level 1.
    val (descriptionText, supporterLevel) = when (state) {
        is SupporterSheetState.SupporterLevelSheetState -> R.string.account_supporter_details_level to state.level
        SupporterSheetState.LegacySupporterSheetState -> R.string.account_supporter_details_legacy to 1
    }

    TalsalorBottomSheet(
        onDismissRequest = dismissSheet,
        sheetState = sheetState
    ) {
        SheetContent(
            heroContent = {
                if (supporterLevel > 1) {
                    // Only levels above 1 get the numbered badge, so level 5 shows it while level
                    // 1 and legacy fall to the plain badge.
                    SupporterLevelBadgeForAccountSheet(
                        level = supporterLevel,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                } else {
                    SupporterBadgeForAccountSheet(
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            },
            title = stringResource(R.string.account_supporter),
            description = stringResource(descriptionText),
            primaryEnabled = true,
            primaryLabel = stringResource(R.string.done),
            secondaryLabel = null,
            onPrimaryClick = dismissSheet
        )
    }
}

@PreviewLightDark
@Composable
fun SupporterBottomSheetPreview() {
    TalsalorPreviewWithSurface {
        AccountSupporterBottomSheet(
            state = SupporterSheetState.LegacySupporterSheetState
        )
    }
}

@PreviewLightDark
@Composable
fun SupporterBottomSheetLevel5Preview() {
    TalsalorPreviewWithSurface {
        AccountSupporterBottomSheet(
            state = SupporterSheetState.SupporterLevelSheetState(5)
        )
    }
}

@PreviewLightDark
@Composable
fun SupporterBottomSheetLevel1Preview() {
    TalsalorPreviewWithSurface {
        // Shows the plain badge like the legacy preview but with the level description, covering
        // the boundary of the badge check.
        AccountSupporterBottomSheet(
            state = SupporterSheetState.SupporterLevelSheetState(1)
        )
    }
}
