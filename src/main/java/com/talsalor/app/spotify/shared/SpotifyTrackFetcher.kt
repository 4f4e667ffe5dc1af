/*
 * Looks up Spotify details for app tracks and keeps them in an in-memory cache keyed by Spotify
 * id. Each public entry point first gathers the ids missing from the cache, fetches them in
 * batches with the current valid auth, and then reads the results back from the cache. Queue
 * entries get their musicServiceTrack set, single lookups return one entry, and top-song lists
 * pair the cached details with play counts. A batch that fails with an unauthorized code gets one
 * token refresh and one retry, and any other failure leaves those ids uncached.
 */
package com.talsalor.app.spotify.shared

import android.text.TextUtils
import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.musicplayer.MusicServiceTrackFetcher
import com.talsalor.app.premium_stat.model.business.TopSong
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo
import com.talsalor.app.spotify.network.SpotifyServiceNetwork
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import com.talsalor.app.spotify.shared.model.SpotifyTrackInfoResponse
import com.talsalor.app.spotify.shared.model.SpotifyTrackResponse
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.station.model.business.StationQueue
import com.talsalor.app.station.model.business.TalsalorTrack
import com.talsalor.app.util.Lumber
import java.net.HttpURLConnection
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class SpotifyTrackFetcher @Inject constructor(
    private val spotifyAuthRepo: SpotifyAuthRepo,
    private val spotifyServiceNetwork: SpotifyServiceNetwork,
) : MusicServiceTrackFetcher {

    /**
     * Track info keyed by Spotify track id.
     */
    private val trackInfoCache = mutableMapOf<String, MusicServiceTrack>()

    /**
     * Returns true when the first value emitted by the auth flow is non-null; first() suspends
     * until the flow emits.
     */
    override suspend fun isServiceConnected() = spotifyAuthRepo.getValidAuthFlow()
        .map { it != null }
        .first()

    override suspend fun fetchAndPopulateTrackInfo(queue: StationQueue) {
        val tracksToFetch = determineTracksThatNeedTrackInfo(queue)
        Lumber.i("fetching info for $tracksToFetch")
        if (tracksToFetch.isNotEmpty()) {
            fetchFromSpotifyThenCache(tracksToFetch)
        }
        // This runs even when nothing was fetched, so entries whose ids are already cached still
        // get their track. Entries with no cached info are set to null.
        populateTrackInfoFromCache(queue)
    }

    override suspend fun fetchTrackInfo(talsalorTrack: TalsalorTrack): MusicServiceTrack? {
        // A track without a Spotify id returns null without any network call, and an id already
        // cached is returned without refetching.
        val trackId = talsalorTrack.spotifyId ?: return null
        if (!trackInfoCache.containsKey(trackId)) {
            fetchFromSpotifyThenCache(listOf(trackId))
        }
        return trackInfoCache[trackId]
    }

    override suspend fun buildTopSongs(
        tracks: List<TalsalorTrack?>,
        plays: List<Int?>,
    ): List<TopSong> {
        populateTracks(tracks.filterNotNull())
        // zip stops at the shorter list, so 3 tracks with 2 play counts build only 2 TopSongs. A
        // null track still yields a TopSong, with a null track.
        return tracks.zip(plays).map { (talsalorTrack, playCount) ->
            TopSong(
                track = talsalorTrack?.spotifyId?.let { trackInfoCache[it] },
                plays = playCount,
            )
        }
    }

    private suspend fun populateTracks(talsalorTracks: List<TalsalorTrack>) {
        val tracksToFetch = talsalorTracks
            .mapNotNull { it.spotifyId }
            .filterNot { trackInfoCache.containsKey(it) }
        if (tracksToFetch.isNotEmpty()) {
            fetchFromSpotifyThenCache(tracksToFetch)
        }
    }

    /**
     * A queue whose map is null yields an empty list, so no fetch is attempted.
     */
    private fun determineTracksThatNeedTrackInfo(queue: StationQueue) = queue
        .stationTracksQueueMap
        ?.values
        ?.mapNotNull { it.talsalorTrack.spotifyId }
        ?.filterNot { trackInfoCache.containsKey(it) }
        ?: emptyList()

    private suspend fun fetchFromSpotifyThenCache(trackIds: List<String>) {
        spotifyAuthRepo.getValidAuthFlow().firstOrNull()
            ?.let { spotifyAuth ->
                trackIds.toSet()
                    .chunked(MAX_IDS_PER_FETCH)
                    .forEach { chunk ->
                        val spotifyTrackInfoResponse = fetchFromSpotify(spotifyAuth, chunk)
                        populateTrackInfoCache(trackInfoResponse = spotifyTrackInfoResponse?.spotifyTrackResponse ?: emptyList())
                    }
            }
            ?: Lumber.w("no spotify auth")
    }

    private suspend fun fetchFromSpotify(
        spotifyAuth: SpotifyAuth,
        partition: List<String>,
    ): SpotifyTrackInfoResponse? {
        // Ids are comma-joined, so ["a","b"] becomes "a,b", and this is sent as the ids parameter
        // alongside market.
        val trackIdsForQuery = TextUtils.join(",", partition)
        val queryParamMap = hashMapOf(
            "market" to spotifyAuth.market,
            "ids" to trackIdsForQuery,
        )
        return try {
            spotifyServiceNetwork.fetchTracksInfo(
                bearerAuthToken = spotifyAuth.bearerToken,
                trackIds = queryParamMap,
            )
        } catch (e: Exception) {
            Lumber.e("failed to fetch track info for ${partition.size} tracks with exception $e")
            // Only a TalsalorNetworkException carrying HTTP 401 leads to a retry. Any other
            // exception returns null, and that batch is skipped.
            when ((e as? TalsalorNetworkException)?.code) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> refreshAuthAndRetryFetch(spotifyAuth, queryParamMap)
                else -> null
            }
        }
    }

    private suspend fun refreshAuthAndRetryFetch(
        spotifyAuth: SpotifyAuth,
        queryMap: HashMap<String, String>,
    ): SpotifyTrackInfoResponse? {
        Lumber.i("attempting to refresh token and retry fetch")
        // A null refresh result ends the attempt. The retry reuses the same query map and is not
        // retried again, so each batch gets at most one retry.
        val refreshedAuth = spotifyAuthRepo
            .attemptRefreshToken(spotifyAuth)
            ?: run {
                Lumber.w("failed to refresh token")
                return null
            }
        return try {
            spotifyServiceNetwork.fetchTracksInfo(
                bearerAuthToken = refreshedAuth.bearerToken,
                trackIds = queryMap,
            )
        } catch (e: Exception) {
            Lumber.e(e, "failed to fetch track info after refresh")
            null
        }
    }

    private fun populateTrackInfoCache(trackInfoResponse: List<SpotifyTrackResponse>) {
        trackInfoResponse
            .map {
                // The id from linkedFrom is preferred when present, so a relinked track is stored
                // under the id that was requested rather than the substituted one.
                val trackId = it.linkedFrom?.id
                    ?: it.id
                // A response missing its id, uri, duration or ISRC is dropped, and that id stays
                // uncached.
                if (trackId != null &&
                    it.uri != null &&
                    it.duration != null &&
                    it.externalIds?.isrc != null
                ) {
                    // Duration is read as milliseconds and passes through Int first, so 215000
                    // gives 3 min 35 s.
                    MusicServiceTrack(
                        id = trackId,
                        uri = it.uri,
                        isrc = it.externalIds.isrc,
                        duration = Duration.ofMillis(it.duration.toInt().toLong()),
                        trackName = it.name,
                        trackImage = it.imageUrl,
                        trackThumbnail = it.thumbnailUrl,
                        albumName = it.albumName,
                        artistName = it.artistName,
                        isPlayable = it.isPlayable,
                    )
                } else {
                    null
                }
            }
            .filterNotNull()
            .associateBy { it.id }
            .also { Lumber.i("populated ${it.values.map { musicServiceTrack -> musicServiceTrack.uri }}") }
            .also { trackInfoCache.putAll(it) }
    }

    private fun populateTrackInfoFromCache(queue: StationQueue) {
        queue.stationTracksQueueMap?.values?.forEach {
            val spotifyId = it.talsalorTrack.spotifyId
            // A null or uncached id sets the entry to null, which overwrites any track set
            // earlier.
            it.musicServiceTrack = trackInfoCache[spotifyId]
        }
    }

    companion object {
        /**
         * This is the batch size used when chunking ids in fetchFromSpotifyThenCache.
         */
        private const val MAX_IDS_PER_FETCH = 50
    }
}
