/*
 * Dagger module that selects the MusicServiceTrackFetcher implementation from the injected
 * MusicPlayerType.
 */
package com.talsalor.app.musicplayer.module

import com.talsalor.app.musicplayer.MusicServiceTrackFetcher
import com.talsalor.app.musicplayer.model.MusicPlayerType
import com.talsalor.app.spotify.shared.SpotifyTrackFetcher
import dagger.Module
import dagger.Provides

@Module
object TrackFetcherModule {

    @Provides
    fun provideMusicPlayerTrackFetcher(
        musicPlayerType: MusicPlayerType,
        spotifyTrackInfoFetcher: SpotifyTrackFetcher
    ): MusicServiceTrackFetcher = when (musicPlayerType) {
        MusicPlayerType.SPOTIFY_NATIVE -> spotifyTrackInfoFetcher
        // APPLE_WEB also resolves to SpotifyTrackFetcher, so every player type gets the same
        // fetcher.
        MusicPlayerType.APPLE_WEB -> spotifyTrackInfoFetcher
    }
}
