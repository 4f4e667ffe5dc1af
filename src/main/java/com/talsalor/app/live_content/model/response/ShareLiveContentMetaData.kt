/*
 * Metadata object nested in the share response; Moshi reads snake_case keys, and any key missing
 * from the JSON leaves its field null.
 */
package com.talsalor.app.live_content.model.response

import com.squareup.moshi.Json

data class ShareLiveContentMetaData(
    @Json(name = "referrer")
    val referrer: Int? = null,
    @Json(name = "share_type")
    val shareType: String? = null,
    @Json(name = "type_id")
    val typeId: Int? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
)
