/*
 * Declares the read-only view of release party state that screens consume. The party and the
 * exclusive list are each exposed twice: as a Flow for observing changes and as a plain property
 * for the current value. Sheet and banner-product state is exposed as Compose State instead.
 */
package com.talsalor.app.release_party.reducer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.talsalor.app.base.reducer.Reducer
import com.talsalor.app.release_party.model.BannerProducts
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.NotificationPromptSheetUIState
import com.talsalor.app.release_party.model.business.ReleaseParty
import kotlinx.coroutines.flow.Flow

interface ReleasePartyReducer : Reducer
{
    val releasePartyFlow: Flow<ReleaseParty?>
    val releaseParty: ReleaseParty?

    val exclusiveProductsFlow: Flow<List<Exclusive>>
    val exclusiveProducts: List<Exclusive>
    val exclusiveProductBannerFlow: Flow<Exclusive?>
    val exclusiveProductBanner: Exclusive?

    val exclusiveProductUnlockedSheet: State<Exclusive?>
    val bannerProducts: State<BannerProducts>

    // Unlike every other member, this is MutableState, so consumers can write it directly as well
    // as read it.
    val showNotificationSheetState: MutableState<NotificationPromptSheetUIState?>
}
