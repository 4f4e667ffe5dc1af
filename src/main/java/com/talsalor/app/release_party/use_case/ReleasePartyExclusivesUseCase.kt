/*
 * Loads exclusive products for a release party and hides the exclusive-unlocked sheet, each
 * through its own repo, while ReleasePartyReducer calls go to the injected state reducer.
 */
package com.talsalor.app.release_party.use_case

import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import com.talsalor.app.util.Lumber

import javax.inject.Inject

class ReleasePartyExclusivesUseCase @Inject constructor(
    private val releasePartyExclusivesRepo: ReleasePartyExclusivesRepo,
    private val releasePartySheetHolderRepo: ReleasePartySheetHolderRepo,
    private val releasePartyStateReducer: ReleasePartyStateReducer
) : ReleasePartyReducer by releasePartyStateReducer {

    /**
     * Any exception from the fetch is logged and swallowed, so callers are never told whether the
     * exclusives actually loaded.
     */
    suspend fun fetchExclusives(id: Long) {
        try {
            releasePartyExclusivesRepo.fetchExclusiveProducts(id)
        } catch (e: Exception) {
            Lumber.e(e, "error fetching exclusives")
        }
    }

    fun hideExclusiveUnlockedSheet() {
        releasePartySheetHolderRepo.hideExclusiveUnlockedSheet()
    }
}
