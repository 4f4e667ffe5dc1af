/*
 * Wraps the paginated reel-member payload and turns it into a page of HomeItem values for the
 * repository.
 */
package com.talsalor.app.home.model.response

import com.squareup.moshi.Json
import com.talsalor.app.home.model.HomeItem
import com.talsalor.app.home.model.toPaginatedItems
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.response.PaginatedResponse

data class ReelResponseWrapper(
    @Json(name = "reel_members")
    val members: PaginatedResponse<ReelMemberResponse>?,
) {
    fun toPaginatedItems(): PaginatedItems<HomeItem> {
        // Members whose conversion returns null are dropped, and a null members or item list
        // yields an empty list; the next link comes from nextSafe, or null when members is null.
        val items = members
            ?.items
            ?.mapNotNull { it.toPaginatedItems() }
            .orEmpty()

        return PaginatedItems(items, members?.nextSafe)
    }
}
