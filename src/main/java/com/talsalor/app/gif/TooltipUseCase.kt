/*
 * Exposes whether the first-time GIF tooltip was seen as a flow from GifsDataStore, and marks it
 * seen through the same store.
 */
package com.talsalor.app.gif

import com.talsalor.app.gif.store.GifsDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TooltipUseCase @Inject constructor(
    private val gifsDataStore: GifsDataStore
) {
    // region properties
    val hasSeenRequiredFirstTimeGifTooltip: Flow<Boolean> = gifsDataStore.hasSeenTooltip()
    // endregion

    // region methods
    suspend fun setToolTipSeen() {
        gifsDataStore.setTooltipSeen()
    }
    // endregion
}
