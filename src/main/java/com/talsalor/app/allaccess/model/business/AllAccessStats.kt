/*
 * Holds all-access statistics: stream and active-day totals, chart and unlock-day data, and
 * entitlement grants.
 */
package com.talsalor.app.allaccess.model.business

import com.talsalor.app.channel.model.business.EntitlementGrant
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.station.model.business.Account

/**
 * Only account and channel may be null, and both default to null; emptyStats fills every field
 * with placeholder values.
 */
data class AllAccessStats(
    val totalStreams: Int,
    val daysActive: Int,
    val account: Account? = null,
    val channel: Channel? = null,
    val allAccessChartData: AllAccessChartCardData,
    val allAccessDaysData: AllAccessDaysData,
    val entitlementGrants: List<EntitlementGrant>,
)
