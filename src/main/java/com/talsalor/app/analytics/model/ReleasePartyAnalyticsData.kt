/*
 * Optional context shared by release-party events; each null field is omitted from the event
 * parameters.
 */
package com.talsalor.app.analytics.model

data class ReleasePartyAnalyticsData(
    val channelName: String? = null,
    val channelId: Long? = null,
    val stationName: String? = null,
    val stationId: Long? = null,
    val releasePartyTitle: String? = null,
    val releasePartyId: Long? = null,
    val shoppingGoalState: String? = null
)
