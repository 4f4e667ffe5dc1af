package com.talsalor.app.musicplayer

import com.talsalor.app.premium_stat.model.business.TopSong
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.station.model.business.StationQueue
import com.talsalor.app.station.model.business.TalsalorTrack

/**
 * Fetcher interface for Music Service Tracks
 *
 * Populates the appropriate music service data for TalsalorTracks
 */
interface MusicServiceTrackFetcher {

    /**
     * Returns if the user is connected to the appropriate music service
     */
    suspend fun isServiceConnected(): Boolean

    /**
     * Populate the tracks of a StationQueue with the appropriate Music Service information
     */
    suspend fun fetchAndPopulateTrackInfo(queue: StationQueue)

    /**
     * Fetch the MusicServiceTrack that matches that TalsalorTrack
     */
    suspend fun fetchTrackInfo(talsalorTrack: TalsalorTrack): MusicServiceTrack?

    /**
     * Build a top songs list of TalsalorTrack and the corresponding plays
     */
    suspend fun buildTopSongs(
        tracks: List<TalsalorTrack?>,
        plays: List<Int?>
    ): List<TopSong>
}
