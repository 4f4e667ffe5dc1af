/*
 * Dagger module that picks the MusicPlaybackController implementation from the injected
 * MusicPlayerType.
 */
package com.talsalor.app.musicplayer.module

import com.talsalor.app.musicplayer.MusicPlaybackController
import com.talsalor.app.musicplayer.model.MusicPlayerType
import com.talsalor.app.spotify.natiive.playback.SpotifyNativeMusicController
import dagger.Module
import dagger.Provides

@Module
object MusicPlayerModule {

    @Provides
    fun provideMusicPlayer(
        musicPlayerType: MusicPlayerType,
        spotifyNativePlaybackManager: SpotifyNativeMusicController
    ): MusicPlaybackController = when (musicPlayerType) {
        MusicPlayerType.SPOTIFY_NATIVE -> spotifyNativePlaybackManager
        // Both enum values map to the Spotify native controller. Because the when is exhaustive,
        // any new MusicPlayerType needs a branch here.
        MusicPlayerType.APPLE_WEB -> spotifyNativePlaybackManager
    }

}
