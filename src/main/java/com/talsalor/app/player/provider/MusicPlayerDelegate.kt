/*
 * Picks the music player from the Spotify auth store's presence stream and forwards playback
 * commands to it. Play, seek and pause each take the first presence value, resolve the Spotify
 * track player when present, cache it in musicPlayer, and log a warning when none is connected.
 * Duck, restart, status logging and the position and playing getters read only that cached player.
 * Until a command has resolved it, they do nothing or return defaults. Track info is fetched only
 * when the first presence value reports Spotify connected.
 */
package com.talsalor.app.player.provider

import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.provider.spotify.SpotifyTrackPlayer
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore
import com.talsalor.app.player.provider.spotify.usecase.FetchSpotifyTrackInfo
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.util.some
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MusicPlayerDelegate @Inject constructor(
    private val spotifyAuth: SpotifyAuthStore,
    private val spotifyTrackPlayer: Lazy<SpotifyTrackPlayer>,
    private val getSpotifyTrackInfo: FetchSpotifyTrackInfo,
) {
    var musicPlayer: MusicPlayer? = null

    private val latestMusicServiceConnected: Observable<Boolean> = spotifyAuth.observePresence()

    val musicServiceConnected: Observable<Service> = latestMusicServiceConnected.map { onSpotify ->
        when {
            onSpotify -> Service.Spotify
            else -> Service.None
        }
    }

    fun observeIsMusicServiceConnected(): Observable<Boolean> {
        return musicServiceConnected.map { it != Service.None }
    }

    private fun observeMusicPlayer(): Observable<Optional<MusicPlayer>> {
        return latestMusicServiceConnected
            .map { onSpotify ->
                when {
                    // Dagger's Lazy builds the Spotify player on the first get and returns that
                    // same instance afterwards.
                    onSpotify -> (spotifyTrackPlayer.get() as MusicPlayer).some
                    else -> Optional.None
                }
            }
            .doOnNext { musicPlayer = it.element() }
    }

    /**
     * Falls back to 0 when no player is cached.
     */
    val trackPositionMs: Long
        get() = musicPlayer
            ?.trackPositionMs
            ?: 0L

    val isPlaying: Boolean
        get() = musicPlayer?.isPlaying ?: false

    private fun getMusicPlayer(op: String): Single<MusicPlayer> {
        return observeMusicPlayer()
            .first(Optional.None)
            .doAfterSuccess {
                if (it is Optional.None) {
                    Timber.w("$op: no music player connected")
                }
            }.filterElements()
    }

    class NoMusicServiceConnectedException : Exception()

    fun fetchTrackInfo(track: Track): Single<Operation<TrackInfo>> {
        /**
         * Only the first presence value counts; if the stream completes empty, firstOrError
         * signals an error.
         */
        return this.latestMusicServiceConnected.take(1).firstOrError()
            .flatMap { connected ->
                if (connected) {
                    getSpotifyTrackInfo(track)
                } else {
                    Single.just(Operation.Error(NoMusicServiceConnectedException()))
                }
            }
    }

    fun play(track: Track, offset: Long = 0L): Completable {
        return getMusicPlayer("play")
            .flatMapCompletable {
                it.play(track, offset)
            }
    }

    fun seek(toPosition: Long): Completable {
        return getMusicPlayer("seek")
            .flatMapCompletable {
                it.seek(toPosition)
            }
    }

    fun pause(): Completable {
        return getMusicPlayer("pause")
            .flatMapCompletable {
                // Pausing an idle player is skipped and reported as completed right away.
                if (it.isPlaying) {
                    Timber.d("pausing")
                    it.pause()
                } else {
                    Timber.d("is not playing, no need to pause")
                    Completable.complete()
                }
            }
    }

    fun restart() = musicPlayer?.restart()

    fun logStatus() = musicPlayer?.logStatus()

    fun duck() = musicPlayer?.duck()

    fun unduck() = musicPlayer?.unduck()
}
