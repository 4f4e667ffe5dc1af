package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleaseParty

/**
 * Exclusive product banner row above the cart section.
 *
 * @param exclusiveProductBanner The exclusive product shown in the banner.
 * @param releaseParty The currently active release party.
 * @param channelState The channel whose name is displayed in the banner, or null.
 */
internal class ReleasePartyChecklistBannerSlot(
    private val exclusiveProductBanner: Exclusive,
    private val releaseParty: ReleaseParty,
    private val channelState: State<Channel?>,
) {
    /**
     * Only the channel is read through State, so a channel change recomposes the banner; the
     * product and party stay as captured at construction.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A null channel passes a null name through rather than skipping the banner.
        ReleasePartyChecklistExclusiveProductBanner(
            Modifier
                .padding(top = 16.dp, bottom = 10.dp)
                .applyHorizontalMargins(),
            channelState.value?.name,
            exclusiveProductBanner,
            releaseParty.totalSales,
            releaseParty.musicSales
        )
    }
}
