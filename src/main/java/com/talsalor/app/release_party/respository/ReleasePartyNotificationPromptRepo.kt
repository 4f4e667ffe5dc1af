/*
 * Passes the after-purchase notification prompt flag straight through to
 * ReleasePartyNotificationPromptDataStore for reading and writing.
 */
package com.talsalor.app.release_party.respository

import com.talsalor.app.release_party.store.ReleasePartyNotificationPromptDataStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReleasePartyNotificationPromptRepo @Inject constructor(
    private val releasePartyNotificationPromptDataStore: ReleasePartyNotificationPromptDataStore,
) {

    suspend fun hasSeenNotificationPromptAfterPurchase(): Boolean =
        releasePartyNotificationPromptDataStore.getHasSeenNotificationPromptAfterPurchase()

    /**
     * This writes the same after-purchase flag that hasSeenNotificationPromptAfterPurchase reads,
     * despite the different name.
     */
    suspend fun setHasSeenReleasePartyNotificationPrompt(hasSeen: Boolean) {
        releasePartyNotificationPromptDataStore.setHasSeenNotificationPromptAfterPurchase(hasSeen)
    }
}
