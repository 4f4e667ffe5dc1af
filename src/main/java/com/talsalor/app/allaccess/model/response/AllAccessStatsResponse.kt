/*
 * Describes the JSON body of the all-access statistics response, read through Moshi with
 * snake_case keys mapped to Kotlin property names.
 */
package com.talsalor.app.allaccess.model.response

import com.squareup.moshi.Json
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.channel.model.response.EntitlementGrantResponse
import com.talsalor.app.shared.response.AccountResponse

/**
 * Every field is nullable, so an absent or null key becomes null instead of failing the parse, and
 * consumers choose the fallback.
 */
data class AllAccessStatsResponse(
    @Json(name = "account")
    val account: AccountResponse?,
    @Json(name = "channel")
    val channel: ChannelResponse?,
    @Json(name = "total_streams")
    val totalStreams: Int?,
    @Json(name = "days_active")
    val daysActive: Int?,
    @Json(name = "chart_data")
    val chartData: List<StreamingChartDataResponse>?,
    @Json(name = "entitlement_grants")
    val entitlementGrantsResponse: List<EntitlementGrantResponse>?,
    @Json(name = "days_needed")
    val daysNeeded: Int?,
    @Json(name = "days_list")
    val daysList: List<Long>?,
    @Json(name = "collection_count")
    val collectionCount: Int?,
)
