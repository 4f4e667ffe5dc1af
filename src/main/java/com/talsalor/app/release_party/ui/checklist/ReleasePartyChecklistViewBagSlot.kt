/*
 * Draws the view bag floating action button for an animated visibility scope, showing the count in
 * totalState and passing taps to the stored callback.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.release_party.ui.detail.ViewBagFloatingActionButton

/**
 * Floating view bag button.
 *
 * @param onViewBagClick Invoked when the view bag FAB is tapped.
 */
internal class ReleasePartyChecklistViewBagSlot(
    private val onViewBagClick: () -> Unit,
    private val totalState: State<Int>,
) {
    /**
     * The scope parameter is never read, so this slot adds no animation of its own.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading totalState.value during composition recomposes the button when the total
        // changes.
        ViewBagFloatingActionButton(
            Modifier
                .padding(bottom = 16.dp)
                .applyHorizontalMargins(),
            totalState.value,
            onViewBagClick
        )
    }
}
