/*
 * Persists one SpotifyAuth value as JSON under a single preferences key, converting with a Moshi
 * adapter in both directions. Every read goes through authFlow, which parses the stored string on
 * each emission, so getAuth and observers get the same result. saveToken and clearTokens write or
 * remove that key inside edit transactions.
 */
package com.talsalor.app.spotify.auth.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.talsalor.app.shared.store.SPOTIFY_AUTH_JSON
import com.talsalor.app.shared.store.dataStore
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Stores Spotify auth tokens on-disk via [dataStore].
 *
 * TODO add encryption
 */
class SpotifyAuthStore @Inject constructor(
  @ApplicationContext context: Context,
  moshi: Moshi,
) {
  private val dataStore = context.dataStore

  private val adapter = moshi.adapter(SpotifyAuth::class.java)

  /**
   * Emits null both when the key is absent and when the stored JSON fails to parse, so callers
   * cannot tell these apart.
   */
  val authFlow: Flow<SpotifyAuth?>
    get() = dataStore.data
      .map { prefs -> prefs[SPOTIFY_AUTH_JSON]?.let { json -> parseJson(json) } }

  suspend fun getAuth(): SpotifyAuth? {
    // Takes the first emission, which is the currently stored value, then stops collecting.
    return authFlow.firstOrNull()
  }

  suspend fun saveToken(token: SpotifyAuth) {
    Lumber.d("saveToken")

    val json = adapter.toJson(token)
    dataStore.edit { prefs ->
      prefs[SPOTIFY_AUTH_JSON] = json
    }
  }

  suspend fun clearTokens() {
    dataStore.edit { prefs ->
      prefs.remove(SPOTIFY_AUTH_JSON)
    }
  }

  private fun parseJson(json: String): SpotifyAuth? {
    return try {
      adapter.fromJson(json)
    } catch (e: JsonDataException) {
      Lumber.e(e, "failed to parse stored json")
      null
    }
  }
}
