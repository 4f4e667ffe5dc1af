/*
 * Builds the notification prompt sheet state from the current release party and hands it to the
 * sheet holder repo, and decides when the prompt appears on its own. showIfRequired checks in
 * order that a release party exists, that it is multi-product, that notifications are off, and
 * that the prompt has not been seen after purchase. Only then does it wait one second, show the
 * sheet and record through the prompt repo that it was seen.
 */
package com.talsalor.app.release_party.use_case

import com.talsalor.app.ext.delay
import com.talsalor.app.permissions.reducer.PermissionsReducer
import com.talsalor.app.release_party.model.NotificationPromptSheetUIState
import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import com.talsalor.app.release_party.respository.ReleasePartyNotificationPromptRepo
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import com.talsalor.app.util.Lumber
import java.time.Duration
import javax.inject.Inject

class ShowReleasePartyNotificationPromptSheetUseCase @Inject constructor(
    private val releasePartySheetHolderRepo: ReleasePartySheetHolderRepo,
    private val notificationPromptRepo: ReleasePartyNotificationPromptRepo,
    private val releasePartyReducer: ReleasePartyReducer,
    private val permissionReducer: PermissionsReducer
) {
    companion object {
        /**
         * One second, passed by showIfRequired to showPromptAfterDelay.
         */
        private val delayToShowPrompt = Duration.ofSeconds(1)
    }
    fun show() {
        val releaseParty = releasePartyReducer.releaseParty
        if (releaseParty == null) {
            Lumber.e(IllegalStateException("showing notification prompt without a release party"))
            return
        }

        // firstNotNullOfOrNull skips products without an image, so if the first physical product
        // has a null imageUrl and the second has one, the second's URL is used; empty lists give
        // null.
        val physicalArtUrl = releaseParty.physicalProducts.firstNotNullOfOrNull { it.imageUrl }
        val digitalArtUrl = releaseParty.digitalProducts.firstNotNullOfOrNull { it.imageUrl }
        // A blank or whitespace-only shop title becomes null in the UI state rather than being
        // passed through.
        val shopTitle = releaseParty.shopTitle.takeIf { it.isNotBlank() }
        // Physical product art is preferred, digital product art is the fallback
        val productArtUrl = physicalArtUrl ?: digitalArtUrl
        val state = NotificationPromptSheetUIState(shopTitle,
            productArtUrl)
        releasePartySheetHolderRepo.showNotificationSheetState(state)
    }

    fun hide() {
        releasePartySheetHolderRepo.hideNotificationSheetState()
    }
    suspend fun showIfRequired() {
        val releaseParty = releasePartyReducer.releaseParty
        if (releaseParty == null) {
            Lumber.w("attempting to show notification prompt without a release party")
            return
        }
        if (!releaseParty.isMultiProduct) {
            Lumber.i("skipping notification prompt, multi product release party only")
            return
        }
        if (permissionReducer.areNotificationsEnabled) {
            Lumber.i("notifications are enabled")
            return
        }
        if (!notificationPromptRepo.hasSeenNotificationPromptAfterPurchase()) {
            showPromptAfterDelay(delayToShowPrompt)
            // The seen flag is written only after showPromptAfterDelay returns, so it follows the
            // delayed show.
            notificationPromptRepo.setHasSeenReleasePartyNotificationPrompt(true)
        } else {
            Lumber.i("user has seen notification prompt after purchase")
        }
    }

    private suspend fun showPromptAfterDelay(duration: Duration) {
        delay(duration)
        // show() reads the release party again, so if it was cleared during the delay an error is
        // logged instead of a sheet being shown.
        show()
    }
}
