/*
 * Shows a modal bottom sheet listing the supported countries that opens fully expanded. Every
 * dismiss path, whether from the sheet itself or from its content, first animates the sheet closed
 * and then calls onDismiss.
 */
package com.talsalor.app.release_party.ui.detail

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportedCountriesSheet(
    supportedCountries: List<String>,
    onDismiss: () -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // hide() is a suspend function, so dismissal runs in a coroutine. onDismiss is called only
    // after hide() returns, which lets the close animation finish before the caller is told.
    val onDismissSupportedCountriesSheet: () -> Unit = {
        coroutineScope.launch {
            bottomSheetState.hide()
            onDismiss()
        }
    }

    TalsalorBottomSheet(
        onDismissRequest = onDismissSupportedCountriesSheet,
        sheetState = bottomSheetState,
    ) {
        // The content gets the same handler as the sheet's own dismiss request, so closing from
        // inside the content behaves the same way.
        SupportedCountriesContent(
            supportedCountries = supportedCountries,
            onDismiss = onDismissSupportedCountriesSheet,
        )
    }
}
