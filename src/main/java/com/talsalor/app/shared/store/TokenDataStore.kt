/*
 * Keeps authentication and notification tokens in a preferences DataStore, reading each value as a
 * one-shot snapshot and writing it through an edit transaction. Structured tokens (Spotify auth,
 * Phenix) are held as JSON made and parsed by Moshi adapters, plain tokens as strings, and the
 * registration time as epoch milliseconds. Reads return null when a key was never written.
 */
package com.talsalor.app.shared.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.squareup.moshi.Moshi
import com.talsalor.app.broadcast.phenix.PhenixToken
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class TokenDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moshi: Moshi,
) {

    /**
     * The mapped flow is cold, so each getPushToken call collects only its first emission, which
     * is the currently stored value.
     */
    private val pushTokenFlow: Flow<String?> = context.dataStore.data.map {
        it[TALSALOR_PUSH_NOTIFICATION_TOKEN]
    }

    suspend fun getSpotifyAuth(): SpotifyAuth? {
        val adapter = moshi.adapter(SpotifyAuth::class.java)
        return context.getStringPref(SPOTIFY_AUTH_JSON)
            ?.let {
                // Malformed stored JSON makes fromJson throw rather than return null.
                adapter.fromJson(it)
            }
    }

    suspend fun getTalsalorAuthToken(): String? =
        context.dataStore.data.first()[TALSALOR_AUTH_TOKEN]

    suspend fun saveTalsalorAuthToken(token: String) {
        context.dataStore.edit { preferences -> preferences[TALSALOR_AUTH_TOKEN] = token }
    }

    suspend fun getSocketToken(): String? = context.getStringPref(TALSALOR_SOCKET_TOKEN)

    suspend fun saveSocketToken(token: String) {
        context.dataStore.edit { preferences -> preferences[TALSALOR_SOCKET_TOKEN] = token }
    }

    suspend fun getPhenixToken(): PhenixToken? {
        val adapter = moshi.adapter(PhenixToken::class.java)
        return context.getStringPref(TALSALOR_PHENIX_JSON)
            ?.let { json ->
                adapter.fromJson(json)
            }
    }

    /**
     * The token is serialised with a Moshi adapter, so getPhenixToken can parse it back to a
     * PhenixToken.
     */
    suspend fun savePhenixToken(phenixToken: PhenixToken) {
        val adapter = moshi.adapter(PhenixToken::class.java)
        context.dataStore.edit { preferences ->
            preferences[TALSALOR_PHENIX_JSON] = adapter.toJson(phenixToken)
        }
    }

    suspend fun getPushToken(): String? = pushTokenFlow.first()

    suspend fun savePushToken(pushToken: String) {
        context.dataStore.edit { preferences -> preferences[TALSALOR_PUSH_NOTIFICATION_TOKEN] = pushToken }
    }

    /**
     * Clearing removes every key in this store, including the registration time, so every getter
     * returns null afterwards.
     */
    suspend fun clearAllTokens() {
        context.dataStore.edit { preferences -> preferences.clear() }
    }

    /**
     * The value is stored as a Long; for example, 1500 becomes the Instant 1.5 seconds after the
     * epoch.
     */
    suspend fun getLastPushTokenRegistrationTime(): Instant? {
        return context.dataStore.data.first()[TALSALOR_PUSH_NOTIFICATION_TOKEN_LAST_REGISTRATION_TIME]
            ?.let(Instant::ofEpochMilli)
    }

    suspend fun saveLastPushTokenRegistrationTime(instant: Instant) {
        context.dataStore.edit { preferences -> preferences[TALSALOR_PUSH_NOTIFICATION_TOKEN_LAST_REGISTRATION_TIME] = instant.toEpochMilli() }
    }
}
