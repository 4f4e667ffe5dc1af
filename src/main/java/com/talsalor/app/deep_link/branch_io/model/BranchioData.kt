/*
 * Moshi model that maps a deep-link payload's prefixed keys to Kotlin property names.
 */
package com.talsalor.app.deep_link.branch_io.model

import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so any key missing from the payload is left null.
 */
data class BranchioData(
    @Json(name = "~id") val linkId: Long? = null,
    @Json(name = "+non_branch_link") val outsideLink: String? = null,
    @Json(name = "+clicked_branch_link") val clicked: Boolean? = null,
    @Json(name = "+is_first_session") val firstSession: Boolean? = null,
    @Json(name = "+click_timestamp") val clickTimestamp: Long? = null,
    @Json(name = "deepLink") val deeplink: String? = null
)
