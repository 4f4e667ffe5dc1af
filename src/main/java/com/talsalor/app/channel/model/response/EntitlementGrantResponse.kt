/*
 * Holds one entry of a channel's entitlement_grants list, keeping the start and end dates as
 * unparsed strings.
 */
package com.talsalor.app.channel.model.response

import com.squareup.moshi.Json

data class EntitlementGrantResponse(
    @Json(name = "entitlement")
    val entitlement: EntitlementResponse?,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "end_date")
    val endDate: String?,
    @Json(name = "days_remaining")
    val daysRemaining: Int?,
    @Json(name = "status")
    val status: Boolean?
)
