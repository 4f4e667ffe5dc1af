/*
 * Adds a list item whose bottom padding equals the scaffold's bottom padding, so the last rows can
 * scroll past the area the scaffold reserves there.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ChecklistSpacerContent(
    private val scaffoldPadding: PaddingValues
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The Spacer has no size of its own, so its height comes only from the padding, and zero
        // bottom padding gives an item of zero height.
        Spacer(
            modifier = Modifier
                .padding(bottom = scaffoldPadding.calculateBottomPadding())
        )
    }
}
