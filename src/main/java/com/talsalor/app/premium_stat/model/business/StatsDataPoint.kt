package com.talsalor.app.premium_stat.model.business

/**
 * Chart data model.
 */
data class StatsDataPoint(
    val timestamp: Long,
    val value: Int,
)
