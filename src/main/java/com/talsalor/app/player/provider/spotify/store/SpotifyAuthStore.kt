/*
 * Keeps one Spotify authorization record in shared preferences, serialized with Gson under a
 * single key, and exposes it both synchronously and as Rx streams. Every observe method builds on
 * observe(), so set, updateAccessToken and clear reach all subscribers through the same
 * preference. The derived streams drop repeated values, so each emits only when its own field
 * changes.
 */
package com.talsalor.app.player.provider.spotify.store

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.talsalor.app.player.provider.spotify.models.SpotifyAuth
import com.talsalor.app.shared.preferences.OptionalGsonPreferenceConverter
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpotifyAuthStore @Inject constructor(
    private val preferences: RxSharedPreferences,
    private val gson: Gson
) {
    /**
     * Created on first use; a missing key reads as Optional.None.
     */
    private val authPreference: Preference<Optional<SpotifyAuth>> by lazy {
        preferences.getObject(
            "spotify_auth",
            Optional.None,
            OptionalGsonPreferenceConverter(gson, SpotifyAuth::class)
        )
    }

    fun observe(): Observable<Optional<SpotifyAuth>> {
        return authPreference.asObservable().remember()
    }

    /**
     * Emits true while an auth is stored and false after clear, once per change.
     */
    fun observePresence(): Observable<Boolean> {
        return observe()
            .map { it is Optional.Some }
            .distinctUntilChanged()
    }

    fun observeClientId(): Observable<String> {
        return observe()
            .filterElements()
            .map { it.clientId }
            .distinctUntilChanged()
    }

    fun getAccessToken(): String? {
        return authPreference.get().element()?.accessToken
    }

    fun observeAccessToken(): Observable<String> {
        return observe()
            .filterElements()
            .map { it.accessToken }
            .distinctUntilChanged()
    }

    fun set(auth: SpotifyAuth) {
        authPreference.set(Optional.create(auth))
    }

    /**
     * Requires a stored auth: with none, the !! throws NullPointerException. The copy keeps every
     * other field, such as the client id.
     */
    fun updateAccessToken(
        accessToken: String,
        expiresAt: Date
    ): SpotifyAuth {
        val auth = authPreference.get().element()!!.copy(
            accessToken = accessToken,
            expiresAt = expiresAt
        )
        authPreference.set(Optional.create(auth))
        return auth
    }

    fun clear() {
        authPreference.set(Optional.None)
    }
}
