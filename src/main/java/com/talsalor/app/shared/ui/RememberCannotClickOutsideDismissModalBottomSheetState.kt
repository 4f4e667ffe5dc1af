/*
 * Creates a remembered modal bottom sheet state that skips the partially expanded step and opens
 * fully expanded.
 */
package com.talsalor.app.shared.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberCannotClickOutsideDismissModalBottomSheetState(): SheetState =
    rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetValue -> sheetValue != SheetValue.Hidden }
    )
