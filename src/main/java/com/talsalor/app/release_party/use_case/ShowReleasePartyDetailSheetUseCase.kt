/*
 * Wraps the sheet holder repo's detail sheet state: show and hide delegate to the repo, and the
 * sheet counts as showing whenever that state's value is non-null.
 */
package com.talsalor.app.release_party.use_case

import androidx.compose.runtime.MutableState
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import javax.inject.Inject
import kotlin.Unit

class ShowReleasePartyDetailSheetUseCase @Inject constructor(
    private val releasePartySheetHolderRepo: ReleasePartySheetHolderRepo
) {
    fun detailSheetState(): MutableState<Unit?> = releasePartySheetHolderRepo.showReleasePartyDetailSheet

    /**
     * Any non-null value, Unit included, means the detail sheet is open.
     */
    fun isChecklistShowing(): Boolean = releasePartySheetHolderRepo.showReleasePartyDetailSheet.value != null

    fun show() {
        releasePartySheetHolderRepo.showReleasePartyDetailSheet()
    }

    fun hide() {
        releasePartySheetHolderRepo.hideReleasePartyDetailSheet()
    }
}
