/*
 * Holds reel search results and the per-section item limits keyed by ReelSection.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName

class ReelSearchResponse(
    @SerializedName("search_reel_members")
    val members: List<ReelItem>,

    @SerializedName("reel_section_limits")
    val sectionLimits: Map<ReelSection, Int>,
)
