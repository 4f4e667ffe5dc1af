/*
 * Keeps the accepted terms-of-service version under one key in the shared preferences DataStore,
 * read as a flow.
 */
package com.talsalor.app.terms_of_service.store

import android.content.Context

import androidx.datastore.preferences.core.edit

import com.talsalor.app.shared.store.TERMS_OF_SERVICE_VERSION_ACCEPTED
import com.talsalor.app.shared.store.dataStore

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TermsOfServiceDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Emits null until a version is saved, or after clear.
     */
    fun acceptedVersionFlow(): Flow<Int?> =
        context.dataStore.data.map { it[TERMS_OF_SERVICE_VERSION_ACCEPTED] }

    suspend fun saveVersionAccepted(version: Int) {
        // Overwrites any earlier version in one DataStore transaction.
        context.dataStore.edit { it[TERMS_OF_SERVICE_VERSION_ACCEPTED] = version }
    }

    suspend fun clear() {
        // acceptedVersionFlow then emits null again.
        context.dataStore.edit { it.remove(TERMS_OF_SERVICE_VERSION_ACCEPTED) }
    }
}
