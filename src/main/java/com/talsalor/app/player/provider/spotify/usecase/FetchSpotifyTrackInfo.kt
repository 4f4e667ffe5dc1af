/*
 * Looks up a track's title, artist, album and artwork from the Spotify API by its Spotify id and
 * returns them as an Operation of TrackInfo. The result keeps the app's own track id, so callers
 * can match it back to the track they asked about.
 */
package com.talsalor.app.player.provider.spotify.usecase

import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.provider.spotify.service.SpotifyApiService
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FetchSpotifyTrackInfo @Inject constructor(
    private val spotifyApiService: SpotifyApiService
): FetchTrackInfo {

    class NullSpotifyIdException: Exception()

    override fun invoke(track: Track): Single<Operation<TrackInfo>> {
        /**
         * Tracks without a Spotify id fail at once with NullSpotifyIdException, with no network
         * call.
         */
        val spotifyId = track.spotifyId
            ?: return Single.just(
                Operation.Error(
                NullSpotifyIdException())
            )

        return spotifyApiService.trackInfo(spotifyId)
            .map { spotifyTrack ->
                Timber.i("Got track info: $spotifyTrack.")
                TrackInfo(
                id = track.id,
                title = spotifyTrack.name,
                artist = spotifyTrack.artistName,
                album = spotifyTrack.album?.name,
                    thumbnailUrl = spotifyTrack.thumbnailUrl,
                    imageUrl = spotifyTrack.imageUrl
                )
            }
            .toOperation()
            .subscribeOn(Schedulers.io())
    }
}
