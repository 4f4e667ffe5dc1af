/*
 * Carries purchased product ids as two nullable Long lists, one per JSON key.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class ReleasePartyPurchasesResponse(
    @Json(name = "seven_digital_product_ids")
    val sevenDigitalProductIds: List<Long>?,
    @Json(name = "shopify_metaproduct_ids")
    val shopifyMetaProductIds: List<Long>?
)
