/*
 * Shows the region selector as a lazy list item by passing the selected country, which may be
 * null, and the change permission to RegionDisplay with 16dp vertical padding.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.auth.model.business.Country

/**
 * shouldAllowRegionChange sets only the expandable flag, and onRegionClick is passed on whatever
 * its value.
 */
internal class ChecklistRegionContent(
    private val selectedRegion: Country?,
    private val shouldAllowRegionChange: Boolean,
    private val onRegionClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        RegionDisplay(
            modifier = Modifier
                .padding(vertical = 16.dp),
            country = selectedRegion,
            expandable = shouldAllowRegionChange,
            onClick = onRegionClick
        )
    }
}
