/*
 * Keeps a single flag in the app-wide preferences DataStore: whether the notification prompt after
 * a release-party purchase has been seen.
 */
package com.talsalor.app.release_party.store

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.talsalor.app.shared.store.dataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * A key that was never written reads as absent, and the getter turns that into false, so a fresh
 * install counts as not yet seen.
 */
private val HAS_SEEN_NOTIFICATION_PROMPT_AFTER_PURCHASE =
    booleanPreferencesKey("has_seen_release_party_notification_prompt_after_purchase")

class ReleasePartyNotificationPromptDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    suspend fun getHasSeenNotificationPromptAfterPurchase(): Boolean =
        context.dataStore.data.first()[HAS_SEEN_NOTIFICATION_PROMPT_AFTER_PURCHASE] ?: false

    suspend fun setHasSeenNotificationPromptAfterPurchase(hasSeen: Boolean) {
        // edit applies the change atomically and suspends until the new value is stored.
        context.dataStore.edit { it[HAS_SEEN_NOTIFICATION_PROMPT_AFTER_PURCHASE] = hasSeen }
    }
}
