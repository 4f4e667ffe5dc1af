/*
 * Implements the reducer by passing through the holders owned by the repositories, so reads and
 * writes here act on repository state. The only derived value is the display banner.
 * getDisplayBanner computes it both inside a mapped flow and on demand from the current list.
 */
package com.talsalor.app.release_party.reducer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.talsalor.app.release_party.model.BannerProducts
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.NotificationPromptSheetUIState
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.respository.BannerProductsRepo
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class ReleasePartyStateReducer @Inject constructor(
    bannerProductsRepo: BannerProductsRepo,
    releasePartyExclusivesRepo: ReleasePartyExclusivesRepo,
    sheetHolderRepo: ReleasePartySheetHolderRepo,
    releasePartyRepo: ReleasePartyRepo,
) : ReleasePartyReducer
{
    // The type is narrowed to StateFlow so the releaseParty getter can read the current value
    // synchronously.
    override val releasePartyFlow: StateFlow<ReleaseParty?> = releasePartyRepo
        .releasePartyFlow
    override val releaseParty: ReleaseParty?
        get() = releasePartyFlow.value

    // The type stays MutableStateFlow, so code holding the concrete class can write the
    // repository's list, while the interface exposes only Flow.
    override val exclusiveProductsFlow: MutableStateFlow<List<Exclusive>> = releasePartyExclusivesRepo
        .exclusiveProducts
    override val exclusiveProducts: List<Exclusive>
        get() = exclusiveProductsFlow.value

    // map runs on every new list, so the same banner can be emitted again when the list changes
    // but the pick does not.
    override val exclusiveProductBannerFlow: Flow<Exclusive?> = exclusiveProductsFlow.map { getDisplayBanner(it) }
    // Recomputed on each access, with no caching.
    override val exclusiveProductBanner: Exclusive?
        get() = getDisplayBanner(exclusiveProductsFlow.value)

    override val exclusiveProductUnlockedSheet: State<Exclusive?> = sheetHolderRepo
        .showExclusiveUnlockedSheet

    override val bannerProducts: State<BannerProducts> = bannerProductsRepo
        .bannerProducts

    override val showNotificationSheetState: MutableState<NotificationPromptSheetUIState?> = sheetHolderRepo
        .showNotificationSheetState

    // Example: given [A visible unlocked, B visible locked, C hidden locked], the result is B.
    // Given [A visible unlocked, B visible unlocked], no visible locked entry exists, so the
    // result is B. An empty list, or one with no visible entries, yields null.
    internal fun getDisplayBanner(
        list: List<Exclusive>
    ): Exclusive?
    {
        // Prefer the first visible exclusive that is still locked;
        // otherwise fall back to the last visible one that is unlocked
        return list
            .firstOrNull { it.isBannerVisible && !it.isUnlocked }
            ?: list
                .lastOrNull { it.isBannerVisible && it.isUnlocked }
    }
}
