package com.talsalor.app.player.provider.spotify.usecase

import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.info.TrackInfoCache
import com.talsalor.app.player.provider.MusicPlayerDelegate
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.util.some
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Use case for getting the metadata associated with a [Track].  When obtaining a [TrackInfo] object,
 * this use case will first attempt to load the [TrackInfo] from the cache and failing that will
 * then invoke the [MusicPlayerDelegate] to fetch the [TrackInfo].
 *
 * Failed fetches are not cached, so a later call tries the fetch again.
 */
@Singleton
class GetTrackInfo
@Inject
constructor(private val trackInfoCache: TrackInfoCache,
            private val musicPlayerDelegate: MusicPlayerDelegate) {

    /**
     * Gets the track info for a given track, if the track info is already cached it will pull from
     * that cache.  Otherwise it will make a fetch.
     */
    fun get(track: Track): Single<Optional<TrackInfo>> = Single.defer {
        // This runs inside defer, so the cache is checked on each subscription rather than once
        // when get() is called.
        val info = trackInfoCache.get(track.id)
        if (info == null) {
            fetch(track)
        } else {
            Single.just(info.some)
        }
    }

    /**
     * Fetches [TrackInfo] for a given [Track] through the [MusicPlayerDelegate] and caches it on
     * success.  Errors are logged and yield [Optional.None].
     */
    private fun fetch(track: Track): Single<Optional<TrackInfo>> =
            musicPlayerDelegate
                    .fetchTrackInfo(track)
                    .map { operation: Operation<TrackInfo> ->
                        when (operation) {
                            is Operation.Success<TrackInfo> -> {
                                val trackInfo = operation.result
                                // The entry is keyed by the fetched info's own id. get() and
                                // observe() look up by track.id, so a cache hit depends on the two
                                // matching.
                                trackInfoCache.put(trackInfo.id, trackInfo)
                                trackInfo.some
                            }
                            is Operation.Error -> {
                                // A failure becomes None instead of an error, so observe() keeps
                                // its stream alive and nothing is cached for a later retry.
                                Timber.e(operation.throwable, "error fetching track info")
                                Optional.None
                            }
                        }
                    }

    /**
     * Observes the cached [TrackInfo] for a given [Track], fetching it whenever the cache holds none.
     *
     * @param track The track that was requested.
     */
    fun observe(track: Track): Observable<Optional<TrackInfo>> {
        // Each None from the cache triggers a fetch. A successful fetch writes to the cache, which
        // this stream is watching.
        return trackInfoCache.getObservable(track.id)
                .flatMapSingle { optional ->
                    when (optional) {
                        is Optional.Some<TrackInfo> -> Single.just(optional)
                        else -> fetch(track)
                    }
                }
    }

    class FailedToFetchException : Exception()
}
