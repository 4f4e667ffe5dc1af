/*
 * Dagger module that selects the MusicServiceTrackPaginatedRepo used for track search from the
 * injected MusicPlayerType.
 */
package com.talsalor.app.musicplayer.module

import com.talsalor.app.musicplayer.model.MusicPlayerType
import com.talsalor.app.requesttrack.network.SpotifyTrackSearcherRepo
import com.talsalor.app.shared.repo.MusicServiceTrackPaginatedRepo
import dagger.Module
import dagger.Provides

@Module
object TrackSearchModule {

    @Provides
    fun provideMusicPlayerTrackSearcher(
        musicPlayerType: MusicPlayerType,
        spotifyTrackSearcherRepo: SpotifyTrackSearcherRepo
    ): MusicServiceTrackPaginatedRepo = when (musicPlayerType) {
        MusicPlayerType.SPOTIFY_NATIVE -> spotifyTrackSearcherRepo
        // APPLE_WEB also resolves to SpotifyTrackSearcherRepo, so every player type searches
        // through it.
        MusicPlayerType.APPLE_WEB -> spotifyTrackSearcherRepo
    }
}
