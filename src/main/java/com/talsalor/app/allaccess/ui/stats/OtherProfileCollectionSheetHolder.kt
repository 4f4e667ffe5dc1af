/*
 * Shows another profile's collection in a full-height bottom sheet whenever the view model exposes
 * one, with a nested navigation graph inside it. The sheet's own dismiss request and the graph's
 * dismiss callback share one lambda. That lambda hides the sheet first and only then asks the view
 * model to clear the collection.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtherProfileCollectionSheetHolder(
    model: OtherProfileCollectionSheetViewModel = hiltViewModel(),
) {
    // With the partial state skipped, the sheet is only ever fully expanded or hidden.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Remembered against its inputs so the same lambda instance is kept across recompositions.
    val dismiss: () -> Unit = remember(scope, state, model) {
        {
            scope.launch {
                // Animate the sheet away before clearing the collection
                state.hide()
                model.onDismissCollection()
            }
        }
    }
    // When this becomes null, the sheet leaves the composition entirely.
    model.viewingCollection.value?.let { collection ->
        TalsalorBottomSheet(
            onDismissRequest = dismiss,
            showDragHandle = false,
            containerColor = TalsalorTheme.bgDefault,
            sheetState = state,
        ) {
            OtherProfileGraph(
                accountId = collection.accountId,
                channelId = collection.channelId,
                onDismiss = dismiss,
            )
        }
    }
}
