package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.shared.ui.ProductCartState

/**
 * Checklist header bar with count badge.
 *
 * The header is only composed when [showReleaseHeaderState] is false.
 *
 * @param showReleaseHeaderState The header bar is only rendered when this is false.
 * @param onBadgePosition Callback receiving the badge position.
 */
internal class ReleasePartyChecklistHeaderBadgeSlot(
    private val cartStates: List<ProductCartState>,
    private val onBadgePosition: (IntOffset) -> Unit,
    private val showReleaseHeaderState: State<Boolean>,
    private val countState: State<Int>,
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        // Reading the State here recomposes the item when it flips; while the release header
        // shows, the item stays composed but empty.
        if (!showReleaseHeaderState.value) {
            // The badge count is live from countState, but cartStates.size is fixed when the slot
            // is built.
            ReleaseChecklistHeader(
                modifier = Modifier.applyHorizontalMargins().padding(bottom = 8.dp),
                countState.value, cartStates.size, onBadgePosition
            )
        }
    }
}
