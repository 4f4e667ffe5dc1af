/*
 * Picks the first exclusive whose banner is visible and that is unlocked, and asks the sheet
 * holder repo to show it; with no such exclusive it logs a warning and stops.
 */
package com.talsalor.app.release_party.use_case

import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ShowExclusiveUnlockedSheetUseCase @Inject constructor(
    private val releasePartySheetHolderRepo: ReleasePartySheetHolderRepo,
    private val showReleasePartyDetailSheetUseCase: ShowReleasePartyDetailSheetUseCase
) {
    fun showUnlockedSheet(exclusives: List<Exclusive>) {
        // List order decides which exclusive is shown when several match.
        val exclusive = exclusives.firstOrNull { it.isBannerVisible && it.isUnlocked }

        if (exclusive == null) {
            Lumber.w("showUnlockedSheet: none unlocked and visible")
            return
        }

        // While the checklist is showing, the unlocked sheet is dropped rather than queued, and
        // only an info log records it.
        if (!showReleasePartyDetailSheetUseCase.isChecklistShowing()) {
            releasePartySheetHolderRepo.showExclusiveUnlockedSheet(exclusive)
        } else {
            Lumber.i("showUnlockedSheet: Exclusive unlocked sheet not shown because checklist is showing")
        }
    }
}
