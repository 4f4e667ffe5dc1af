/*
 * Keeps in the permanent preferences store whether the threads education sheet has been shown.
 */
package com.talsalor.app.threads.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.talsalor.app.shared.store.THREADS_EDUCATION_SHEET_SHOWN
import com.talsalor.app.shared.store.permanentDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ThreadsDataStore @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * A missing key reads as false, so the sheet counts as unseen until setEducationSheetShown.
     */
    fun hasSeenEducationSheet(): Flow<Boolean> =
        context.permanentDataStore.data.map { it[THREADS_EDUCATION_SHEET_SHOWN] ?: false }

    suspend fun setEducationSheetShown() {
        // edit writes atomically, and storing true again leaves the same value, so repeated calls
        // change nothing; collectors of hasSeenEducationSheet receive true once the write
        // completes.
        context.permanentDataStore.edit { preferences ->
            preferences[THREADS_EDUCATION_SHEET_SHOWN] = true
        }
    }
}
