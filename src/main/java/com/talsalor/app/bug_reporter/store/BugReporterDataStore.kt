/*
 * Stores one on/off preference in the shared preferences DataStore, which is read as a flow and
 * written with a suspending edit.
 */
package com.talsalor.app.bug_reporter.store

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.talsalor.app.shared.store.dataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class BugReporterDataStore @Inject constructor(
  @ApplicationContext private val context: Context,
) {
  private val shakeToOpenKey = booleanPreferencesKey("shake_to_open_station_bug")

  val shakeToOpenStationBug: Flow<Boolean> = context.dataStore.data.map {
    // A missing key reads as true, so shaking stays enabled until setShakeToOpenEnabled first
    // saves false.
    it[shakeToOpenKey] ?: true
  }

  suspend fun setShakeToOpenEnabled(enabled: Boolean) {
    context.dataStore.edit {
      it[shakeToOpenKey] = enabled
    }
  }
}
