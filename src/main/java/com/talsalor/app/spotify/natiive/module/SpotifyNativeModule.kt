/*
 * Supplies the Spotify permission scopes as a singleton string array under the SpotifyScopes
 * qualifier. It also supplies an audio controller for playback.
 */
package com.talsalor.app.spotify.natiive.module

import com.talsalor.app.spotify.natiive.playback.SpotifyAudioController

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Singleton

@Module
object SpotifyNativeModule {
    @Provides
    @Singleton
    @SpotifyScopes
    fun spotifyScopes(): Array<String> {
        return arrayOf(
            "streaming",
            "user-read-email",
            "user-library-read",
            "user-library-modify",
            "playlist-read-private",
            "user-read-private",
            "playlist-read-collaborative",
            "playlist-modify-public",
            "playlist-modify-private",
            "user-top-read"
        )
    }

    /**
     * Unscoped, so each injection site gets a new controller with its own volume and track.
     */
    @Provides
    fun spotifyAudioController(): SpotifyAudioController {
        return SpotifyAudioController()
    }

    /**
     * Qualifier keeping this scopes array apart from any other bound Array<String>.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SpotifyScopes
}
