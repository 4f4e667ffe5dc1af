/*
 * Moves login and Spotify auth saved as JSON in a private SharedPreferences file into the current
 * repositories. Each method reads its own key, parses it with Moshi, saves the result through its
 * repository, and only then clears the key, so a later run finds nothing and returns early. The
 * two methods share no state and may run in either order. Any failure is logged and leaves the
 * stored JSON in place for another attempt.
 */
package com.talsalor.app.migration.usecase

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.auth.repo.LoginRepo
import com.talsalor.app.migration.mapper.migrate
import com.talsalor.app.migration.model.OldLoginAuth
import com.talsalor.app.migration.model.OldSpotifyAuth
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AuthMigrationUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loginRepo: LoginRepo,
    private val moshi: Moshi,
    private val spotifyAuthRepo: SpotifyAuthRepo
) {

    private val pref: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun migrateLoginAuth() {
        val json = pref.getString(LOGIN_AUTH, null)
        val jsonAdapter = moshi.adapter<OldLoginAuth>()

        try {
            // A missing key returns before parsing, and a JSON null parses to null and also
            // returns; in both cases nothing is saved or cleared.
            val oldLoginAuth = jsonAdapter.fromJson(json ?: return) ?: return
            // The stored token has no scheme, so one is prefixed: "abc" is saved as "Bearer abc".
            loginRepo.saveTokens(
                authToken = "Bearer " + oldLoginAuth.authToken,
                socketToken = oldLoginAuth.pusherToken
            )
            // Writing null removes the key; it runs only after saveTokens returns, so a failed
            // save keeps the old data.
            pref.edit().putString(LOGIN_AUTH, null).apply()
            Lumber.i("migrated LoginAuth")
        } catch (e: Exception) {
            // Catches malformed JSON from Moshi as well as repository failures.
            Lumber.w("failed to migrate LoginAuth $e")
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun migrateSpotifyAuth() {
        val json = pref.getString(SPOTIFY_AUTH, null)
        val jsonAdapter = moshi.adapter<OldSpotifyAuth>()

        try {
            val oldSpotifyAuth = jsonAdapter.fromJson(json ?: return) ?: return
            // The mapper extension converts the old model into the type SpotifyAuthRepo stores.
            val newSpotifyAuth = oldSpotifyAuth.migrate()

            spotifyAuthRepo.saveToken(newSpotifyAuth)

            pref.edit().putString(SPOTIFY_AUTH, null).apply()
            Lumber.i("migrated SpotifyAuth")
        } catch (e: Exception) {
            Lumber.w("failed to migrate SpotifyAuth $e")
        }
    }

}
