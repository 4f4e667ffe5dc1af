/*
 * JSON query that sends the metaproduct selections and the Stripe product selections together,
 * each as id and quantity pairs.
 */
package com.talsalor.app.release_party.model.request

import com.squareup.moshi.Json

data class ReleasePartyExpectedLevelRequest(
    @Json(name = "metaproducts") val metaProducts: List<ReleasePartyLevelQuery>,
    @Json(name = "stripe_products") val stripeProducts: List<ReleasePartyLevelQuery>
)
