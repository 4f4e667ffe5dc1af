/*
 * Decodes a release party's share content (image, canonical and app links, share type, title,
 * description) from JSON via Moshi, and any field may be null.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class ReleasePartyShareViewData(
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "canonicalUrl") val canonicalUrl: String?,
    @Json(name = "appLink") val appLink: String?,
    @Json(name = "share_type") val shareType: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?
)
