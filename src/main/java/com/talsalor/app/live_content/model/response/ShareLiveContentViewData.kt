/*
 * View data nested under the viewData key of the share response. Its JSON keys are camelCase
 * except share_type, which stays snake_case, and each field stays null when its key is absent.
 */
package com.talsalor.app.live_content.model.response

import com.squareup.moshi.Json

data class ShareLiveContentViewData(
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "canonicalUrl")
    val canonicalUrl: String? = null,
    @Json(name = "appLink")
    val appLink: String? = null,
    @Json(name = "share_type")
    val shareType: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
)
