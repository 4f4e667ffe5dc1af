package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.talsalor.app.release_party.model.business.ReleaseParty

/**
 * Release party branded header panel.
 *
 * @param onShareClick Invoked when the share button is tapped.
 * @param onReleasePartyHeaderClick Invoked when the header is tapped.
 */
internal class ReleasePartyChecklistHeaderSlot(
    private val releaseParty: ReleaseParty,
    private val isShareLoading: Boolean,
    private val onShareClick: () -> Unit,
    private val onReleasePartyHeaderClick: () -> Unit,
) {
    /**
     * Every value is a plain val fixed when the slot is built, so a change in share loading or in
     * the party only shows through a new slot instance.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ReleasePartyHeader(
            releaseParty = releaseParty,
            isShareLoading = isShareLoading,
            onShareClick = onShareClick,
            onClick = onReleasePartyHeaderClick
        )
    }
}
