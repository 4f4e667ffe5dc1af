/*
 * Unwraps a paginated reel_members page into StationCards, keeping item order.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.discovery.model.StationCard

data class ReelResponseWrapper(
    @SerializedName("reel_members") val members: PaginatedResponse<ReelMemberResponse>
) {
    /**
     * Converts only this page's items; the paging data is not carried over.
     */
    fun toModel(): List<StationCard> = members.items.map { it.toModel() }
}
