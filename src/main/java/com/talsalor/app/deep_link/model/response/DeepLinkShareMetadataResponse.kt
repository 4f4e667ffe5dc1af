/*
 * Moshi model of the share-metadata JSON; every field is nullable, and toModel rejects entries
 * that lack share_type or type_id.
 */
package com.talsalor.app.deep_link.model.response

import com.squareup.moshi.Json

data class DeepLinkShareMetadataResponse(
    @Json(name = "share_type") val shareType: String?,
    @Json(name = "station_id") val stationId: Long?,
    @Json(name = "params") val params: DeepLinkParamsResponse?,
    @Json(name = "type_id") val typeId: Long?
)
