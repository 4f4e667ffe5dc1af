/*
 * Models the premium stats preview as one of three states: real counts, a non-premium state with
 * sample figures, or loading.
 */
package com.talsalor.app.premium_stat.model.business

/**
 * A model for different states of the premium stats preview.
 */
sealed interface PremiumStatsPreviewState {
    data class Preview(
        val timezone: String = "Etc/UTC",
        val minutesStreamed: Int,
        val songsStreamed: Int,
    ) : PremiumStatsPreviewState

    /**
     * The sample counts default to fixed figures when not supplied.
     */
    data class NonPlus(
        val timezone: String = "Etc/UTC",
        val lowestRank: Int,
        val sampleMinutesStreamed: Int = 4321,
        val sampleSongsStreamed: Int = 56,
    ) : PremiumStatsPreviewState

    data object Loading : PremiumStatsPreviewState
}
