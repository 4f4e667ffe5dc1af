/*
 * Ends the signed-in session by stopping the player service, wiping every stored preference,
 * logging out of error reporting and dropping Spotify credentials and cookies. `logoutAndRestart`
 * runs that teardown and then restarts the app process.
 */
package com.talsalor.app.shared.usecase

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.jakewharton.processphoenix.ProcessPhoenix
import com.spotify.sdk.android.auth.AuthorizationClient
import com.talsalor.app.player.PlayerService
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore
import com.talsalor.app.shared.ErrorReportingImpl
import javax.inject.Inject
import timber.log.Timber

class CompleteLogout
@Inject
constructor(
    private val context: Context,
    private val spotifyAuth: SpotifyAuthStore,
    private val errorReporting: ErrorReportingImpl,
    private val rxSharedPreferences: RxSharedPreferences,
) {
    private fun completeLogout() {
        PlayerService.stop(context)
        // Clears every key in the backing shared preferences, not only auth-related ones.
        rxSharedPreferences.clear()
        errorReporting.logout()
        deauthSpotify()
    }

    fun logoutAndRestart() {
        completeLogout()
        // The process restart drops in-memory state that still reflects the cleared session.
        ProcessPhoenix.triggerRebirth(context)
    }

    // Can be called without a full logout; it touches only the Spotify token store and the Spotify
    // auth client's cookies.
    fun deauthSpotify() {
        Timber.i("Deauthing Spotify.")
        spotifyAuth.clear()
        AuthorizationClient.clearCookies(context)
    }
}
