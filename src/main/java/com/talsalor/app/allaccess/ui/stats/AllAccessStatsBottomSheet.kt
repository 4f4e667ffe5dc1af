/*
 * Hosts AllAccessStatsGraph inside TalsalorBottomSheet, with a sheet state that skips the
 * partially expanded position and a navigation controller created for this sheet.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.talsalor.app.shared.ui.TalsalorBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllAccessStatsBottomSheet(onDismiss: () -> Unit = {}) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered here, so the graph's navigation state lasts as long as the sheet stays in
    // composition.
    val navController = rememberNavController()

    TalsalorBottomSheet(
        onDismissRequest = onDismiss,
        showDragHandle = false,
        sheetState = sheetState
    ) {
        AllAccessStatsGraph(navController)
    }
}
