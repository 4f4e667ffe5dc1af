package com.talsalor.app.spotify

import android.content.Intent
import android.net.Uri
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.auth.ui.SpotifyAuthHandlerActivity
import com.talsalor.app.host.AppHost
import com.talsalor.app.station.LiveRoom
import com.talsalor.app.spotify.auth.store.SpotifyAuthStore
import com.talsalor.app.spotify.auth.viewmodel.AuthSpotifyViewModel
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the room of station 10, SpotifyAuthHandlerActivity asks the backend for the client id
 * (GET spotifyClientId) and opens Spotify's authorisation page in the browser; the redirect back
 * with a code is swapped for tokens (POST tokenSwap), the Spotify user checked (GET spotify/v1/me)
 * and linked (POST spotifyAccount), and the auth stored. An expired token is refreshed (tokenSwap);
 * one whose refresh the backend refuses no longer shows as connected.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class ConnectSpotifyJobTest {
    @Test
    fun connectThroughTheBrowserAndRefreshTheToken() {
        val music = LiveRoom(10)
        val authorize = Robolectric.buildActivity(SpotifyAuthHandlerActivity::class.java).setup()
        music.waitFor { authorize.get().isFinishing }
        val browser = shadowOf(authorize.get()).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("talsalor-spotify-client", browser.data!!.getQueryParameter("client_id"))

        val redirect = Uri.parse(AuthorizeSpotifyUseCase.REDIRECT_URI + "?code=granted")
        val back = Robolectric.buildActivity(SpotifyAuthHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        val state = music.latest(music.viewModel(AuthSpotifyViewModel::class.java).connectState)
        music.waitFor { back.get().isFinishing && state.get() == SpotifyState.Connected }
        val store = SpotifyAuthStore(music.app, music.moshi)
        val auth = runBlocking { store.getAuth()!! }
        assertEquals("US", auth.market)

        runBlocking { store.saveToken(auth.copy(expiresAt = Instant.now().minusSeconds(60))) }
        music.waitFor { runBlocking { store.getAuth()!!.expiresAt.isAfter(Instant.now()) } }
        assertNotEquals(auth.accessToken, runBlocking { store.getAuth()!!.accessToken })
        assertTrue(state.get() == SpotifyState.Connected)
    }

    /** An expired token whose refresh token the backend refuses (tokenSwap: 400 invalid_grant) shows NotConnected, not Connected. */
    @Test
    fun anExpiredTokenWhoseRefreshIsRefusedIsNotConnected() {
        val music = LiveRoom(10, spotify = true)
        val store = SpotifyAuthStore(music.app, music.moshi)
        runBlocking { store.saveToken(store.getAuth()!!.copy(expiresAt = Instant.now().minusSeconds(60))) }
        val state = music.latest(music.viewModel(AuthSpotifyViewModel::class.java).connectState)
        music.waitFor { state.get() != null }
        assertEquals(SpotifyState.NotConnected, state.get())
    }
}
