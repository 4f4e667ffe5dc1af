/*
 * Turns top-song responses into ranked list items in two steps. buildTopSongs splits the responses
 * into parallel track and play-count lists and hands both to the music track fetcher, and
 * buildTopSongItems then numbers the resulting songs. A null response list is treated as empty.
 */
package com.talsalor.app.premium_stat.repo

import com.talsalor.app.allaccess.model.response.TopSongResponse
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.musicplayer.MusicServiceTrackFetcher
import com.talsalor.app.premium_stat.model.business.TopSong
import com.talsalor.app.util.Lumber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PremiumStatsRepositoryUtils @Inject constructor(
    private val musicServiceTrackFetcher: MusicServiceTrackFetcher,
) {
    suspend fun buildTopSongs(
        topSongsResponse: List<TopSongResponse>?,
    ): List<TopSong> {
        // Both lists come from the same responses in the same order, so index i refers to one
        // response; a missing track becomes a null entry rather than being dropped, which keeps
        // the two lists the same length.
        val tracks = topSongsResponse.orEmpty().map { it.track?.toTalsalorTrack() }
        val plays = topSongsResponse.orEmpty().map { it.plays }
        Lumber.i("Building TopSongs from TopSongResponse list: ${tracks.size} tracks, ${plays.size} plays")
        return musicServiceTrackFetcher.buildTopSongs(tracks, plays)
    }

    fun buildTopSongItems(
        topSongs: List<TopSong>,
        lowestRank: Int?,
    ): List<TopSongItem> {
        // Ranks count down from lowestRank when it is known, otherwise up from 1
        val topSongsItems = topSongs.mapIndexed { index, track ->
            TopSongItem(
                rank = lowestRank?.minus(index) ?: index + 1,
                topSong = track,
            )
        }
        Lumber.i("building TopSongItems: ${topSongs.size} items, built ${topSongsItems.size} with lowestRank=$lowestRank")

        return topSongsItems
    }
}
