/*
 * Records in the app's preferences DataStore whether the notification permission has been
 * requested, as one injected instance bound to the application context.
 */
package com.talsalor.app.permissions.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.talsalor.app.shared.store.WAS_NOTIFICATION_PERMISSION_REQUESTED
import com.talsalor.app.shared.store.dataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
public class NotificationPermissionDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    public fun wasRequested(): Flow<Boolean> = context
        .dataStore
        .data
        .map {
            // A missing key, as before any setRequested call, reads as false.
            it[WAS_NOTIFICATION_PERMISSION_REQUESTED] ?: false
        }

    /**
     * Only ever sets the flag to true; edit suspends until written and returns the updated
     * preferences.
     */
    public suspend fun setRequested(): Preferences =
        context.dataStore.edit {
            it[WAS_NOTIFICATION_PERMISSION_REQUESTED] = true
        }
}
