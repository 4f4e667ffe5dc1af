/*
 * Provides a lambda typed as a composable extension on LazyItemScope, so it can only be invoked
 * inside a lazy list item, drawing ShimmerChecklist inset 16 dp horizontally.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ReleasePartyChecklistContentPreviews {
    val shimmerChecklistItem
        @Composable
        get(): @Composable LazyItemScope.() -> Unit = @Composable {
            ShimmerChecklist(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                ),
            )
        }
}
