/*
 * Defines ready-made PremiumStatsDetailData values; the JvmName annotation names the Java-facing
 * class PremiumStatsDetailDataKt.
 */
@file:JvmName("PremiumStatsDetailDataKt")

package com.talsalor.app.premium_stat.ui.stats

val samplePremiumStatsDetailData = PremiumStatsDetailData(
    minutesStreamed = 10817,
    streamsPerDay = 100,
    songsStreamed = 910,
    songsPerDay = 25,
    chatsSent = 47,
    purchases = 1,
    streamsRank = 42,
    minutesRank = 15,
)

/**
 * Holds the same field values as the sample above, so the two compare equal under data class
 * equality.
 */
val mockPremiumStatsDetailData = PremiumStatsDetailData(
    minutesStreamed = 10817,
    streamsPerDay = 100,
    songsStreamed = 910,
    songsPerDay = 25,
    chatsSent = 47,
    purchases = 1,
    streamsRank = 42,
    minutesRank = 15,
)

/**
 * Every field is zero, describing a state with no activity.
 */
val emptyPremiumStatsDetailData = PremiumStatsDetailData(
    minutesStreamed = 0,
    streamsPerDay = 0,
    songsStreamed = 0,
    songsPerDay = 0,
    chatsSent = 0,
    purchases = 0,
    streamsRank = 0,
    minutesRank = 0,
)
