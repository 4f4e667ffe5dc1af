/*
 * Top-level reel search payload with the member list and a limit per section, either of which may
 * be null.
 */
package com.talsalor.app.search.model.response

import com.squareup.moshi.Json
import com.talsalor.app.search.model.ReelSection

data class ReelSearchResponse(
    @Json(name = "search_reel_members")
    val members: List<ReelItemResponse>?,
    @Json(name = "reel_section_limits")
    val sectionLimits: Map<ReelSection, Int>?
)
