package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.shared.ui.ChecklistSection
import com.talsalor.app.shared.ui.ProductCartState

/**
 * The index argument is ignored. The header's top corners are rounded only when this item's
 * section equals firstSection; every other header is square.
 */
internal class ChecklistStickyHeader(
    private val item: ProductCartState,
    private val firstSection: ChecklistSection?
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        ReleasePartyChecklistSectionHeader(
            text = stringResource(item.section.titleRes),
            roundedTop = item.section == firstSection,
        )
    }

}
