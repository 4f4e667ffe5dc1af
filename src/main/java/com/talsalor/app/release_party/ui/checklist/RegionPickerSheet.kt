/*
 * Shows a fully expanded modal bottom sheet listing the given countries with one marked as
 * selected, and forwards taps and dismissal to the caller. Dismissal runs in a coroutine that
 * animates the sheet away before onDismiss fires.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.auth.model.business.COUNTRY_US
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import kotlinx.coroutines.launch

/**
 * Region taps go straight to onRegionClick without hiding the sheet; selectedRegion falls back to
 * COUNTRY_US.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegionPickerSheet(
    modifier: Modifier = Modifier,
    countries: List<Country>,
    onDismiss: () -> Unit = { },
    onRegionClick: (country: Country) -> Unit = { },
    selectedRegion: Country = COUNTRY_US
) {
    // Skipping the partial state means the sheet opens at full height and hides in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Hide the sheet first, then notify the caller once the animation has finished
    val onDismissRequest: () -> Unit = remember(coroutineScope, sheetState, onDismiss) {
        {
            // The scope is cancelled when this composable leaves composition, so onDismiss is
            // skipped if that happens mid-animation.
            coroutineScope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }

    TalsalorBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        content = {
            RegionPickerContent(
                modifier = Modifier,
                regions = countries,
                selectedRegion = selectedRegion,
                onRegionClick = onRegionClick
            )
        }
    )
}
