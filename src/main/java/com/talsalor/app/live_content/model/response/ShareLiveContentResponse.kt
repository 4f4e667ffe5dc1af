/*
 * Top-level share response: Moshi reads url and branchIoUrl as strings and the metadata and
 * viewData keys as nested objects; absent keys stay null.
 */
package com.talsalor.app.live_content.model.response

import com.squareup.moshi.Json

data class ShareLiveContentResponse(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "metadata")
    val metadata: ShareLiveContentMetaData? = null,
    @Json(name = "branchIoUrl")
    val branchIoUrl: String? = null,
    @Json(name = "viewData")
    val viewData: ShareLiveContentViewData? = null,
)
