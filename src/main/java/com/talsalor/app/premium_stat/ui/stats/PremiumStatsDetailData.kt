/*
 * Groups premium statistics totals, per-day rates and ranks into one immutable data class value.
 */
package com.talsalor.app.premium_stat.ui.stats

data class PremiumStatsDetailData(
    val minutesStreamed: Int,
    val streamsPerDay: Int,
    val songsStreamed: Int,
    val songsPerDay: Int,
    val chatsSent: Int,
    val purchases: Int,
    val streamsRank: Int,
    val minutesRank: Int,
)
