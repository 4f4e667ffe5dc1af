/*
 * Declares two preference DataStores on Context, each backed by its own named file, plus the typed
 * keys used to read and write flags, tokens and settings. getStringPref reads a single snapshot of
 * the settings store.
 */
package com.talsalor.app.shared.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * The delegate keeps one store per name. Keys below are not bound to either store, so the caller
 * decides where each value lives.
 */
val Context.dataStore by preferencesDataStore(name = "settings")
val Context.permanentDataStore by preferencesDataStore(name = "permanentDataStore")

val REQUIRED_FIRST_TIME_GIFS_TOOLTIP_SEEN = booleanPreferencesKey("required_first_time_gifs_tooltip_seen")
val THREADS_EDUCATION_SHEET_SHOWN = booleanPreferencesKey("threads_education_sheet_shown")

val TALSALOR_AUTH_TOKEN = stringPreferencesKey("talsalor_auth_token")
val TALSALOR_SOCKET_TOKEN = stringPreferencesKey("talsalor_socket_token")
/**
 * Values are stored under the quoted string, not the constant's name, so changing that string
 * would orphan previously saved values.
 */
val TALSALOR_PUSH_NOTIFICATION_TOKEN = stringPreferencesKey("talsalor_fcm_push_token")
val TALSALOR_PUSH_NOTIFICATION_TOKEN_LAST_REGISTRATION_TIME = longPreferencesKey("last_push_token_registration_time")
val TALSALOR_PHENIX_JSON = stringPreferencesKey("phenix_auth_json")
val SPOTIFY_AUTH_JSON = stringPreferencesKey("spotify_auth_json")
val TERMS_OF_SERVICE_VERSION_ACCEPTED = intPreferencesKey("terms_of_service_version_accepted")

val WAS_NOTIFICATION_PERMISSION_REQUESTED = booleanPreferencesKey("was_notification_permission_requested")

val FIRST_LAUNCH = booleanPreferencesKey("first_launch")

/**
 * Suspends until the settings store emits once and returns null when the key is absent. It never
 * reads permanentDataStore.
 */
suspend fun Context.getStringPref(prefName: Preferences.Key<String>) =
    dataStore.data.first()[prefName]
