package com.talsalor.app.premium_stat.model.business

/**
 * A model for different states of the premium stats view.
 */
sealed interface PremiumStatsState {
    /**
     * Data state for a premium-holding listener. Contains stats data.
     */
    data class Premium(
        val timezone: String,
        val streams: Int,
        val minutesStreamed: Int,
        val streamsPerDay: Int,
        val songsStreamed: Int,
        val songsPerDay: Int,
        val chatsSent: Int,
        val purchases: Int,
        val streamsRank: Int?,
        val minutesRank: Int?,
        val streamsData: List<StatsDataPoint>,
        val topSongs: List<TopSong>,
    ) : PremiumStatsState

    /**
     * Data state for a non-premium-holding listener. Contains rank data and top songs.
     */
    data class NonPlus(
        val timezone: String,
        val lowestRank: Int,
        val topSongs: List<TopSong>,
    ) : PremiumStatsState
    /**
     * Loading holds no data, so the view has no stats or timezone until a data state arrives.
     */
    data object Loading : PremiumStatsState
    /**
     * Empty is a settled state with nothing to show, kept apart from a pending Loading.
     */
    data object Empty : PremiumStatsState
}
