/*
 * Renders a release party's sales figures as one lazy list item, reading both totals from the
 * party held since construction on each invoke.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.release_party.model.business.ReleaseParty

/**
 * Sales counter row above the cart section.
 *
 * @param releaseParty The currently active release party.
 */
internal class ReleasePartyChecklistSalesSlot(
    private val releaseParty: ReleaseParty,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The item scope goes unused; total sales are passed before music sales, with 16 dp above
        // and 10 dp below.
        ReleasePartyCheckListSalesCounter(
            Modifier
                .padding(top = 16.dp, bottom = 10.dp)
                .applyHorizontalMargins(),
            releaseParty.totalSales,
            releaseParty.musicSales
        )
    }
}
