/*
 * Holds an optional entitlement with string dates, days remaining and a status flag.
 */
package com.talsalor.app.channel.model.business

data class EntitlementGrant(
    val entitlement: Entitlement?,
    val startDate: String,
    val endDate: String,
    val daysRemaining: Int,
    val status: Boolean
)
