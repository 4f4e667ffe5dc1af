/*
 * Share metadata decoded by Moshi, with the share parameters nested as a ReleasePartyShareParams
 * object.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

/**
 * All five fields are nullable and none has a default.
 */
data class ReleasePartShareMetaData(
    @Json(name = "referrer")
    val referrer: Long?,
    @Json(name = "share_type")
    val shareType: String?,
    @Json(name = "type_id")
    val typeId: Long?,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "params")
    val params: ReleasePartyShareParams?
)
