package com.talsalor.app.allaccess.ui.stats

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.talsalor.app.shared.ui.TalsalorBottomSheet

@Composable
fun AllAccessStatsBottomSheet(onDismiss: () -> Unit = {}) {
    // Opens fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Scoped to this sheet's composition, so the stats back stack starts fresh each time the sheet
    // opens.
    val navController = rememberNavController()

    TalsalorBottomSheet(
        onDismiss = onDismiss,
        showDragHandle = false,
        isFullScreen = false,
        sheetState = sheetState
    ) {
        AllAccessStatsGraph(navController)
    }
}
