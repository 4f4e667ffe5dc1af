/*
 * Moshi model whose nullable collection field holds one paginated page of collection items, and is
 * null when the key is missing.
 */
package com.talsalor.app.account.model.response

import com.squareup.moshi.Json
import com.talsalor.app.collection.model.CollectionItemResponse
import com.talsalor.app.shared.model.response.PaginatedResponse

data class AccountMenuFullCollectionResponse(
    @Json(name = "collection")
    val collectionResponse: PaginatedResponse<CollectionItemResponse>?
)
