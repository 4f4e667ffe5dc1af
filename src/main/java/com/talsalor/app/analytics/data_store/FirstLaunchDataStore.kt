/*
 * Keeps a first-launch flag in the permanent preferences DataStore. isFirstLaunch streams the
 * flag, and setLaunched writes false.
 */
package com.talsalor.app.analytics.data_store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.talsalor.app.shared.store.FIRST_LAUNCH
import com.talsalor.app.shared.store.permanentDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class FirstLaunchDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    // A missing flag means the app has never been marked as launched.
    fun isFirstLaunch(): Flow<Boolean> = context.permanentDataStore.data.map {
        // Emits again on every preferences change, so collectors see the switch after setLaunched.
        it[FIRST_LAUNCH] ?: true
    }

    /**
     * Suspends until the edit is persisted, then returns the updated preferences.
     */
    suspend fun setLaunched(): Preferences =
        context.permanentDataStore.edit {
            it[FIRST_LAUNCH] = false
        }
}
