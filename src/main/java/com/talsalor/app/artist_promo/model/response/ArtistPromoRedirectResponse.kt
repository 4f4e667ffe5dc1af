/*
 * Describes a promo's redirect target by a share type and a type id, with its parameters nested
 * under params.
 */
package com.talsalor.app.artist_promo.model.response

import com.squareup.moshi.Json

data class ArtistPromoRedirectResponse(
    @Json(name = "share_type") val shareType: String?,
    @Json(name = "type_id") val typeId: Long?,
    @Json(name = "params") val params: ArtistPromoParamsResponse?,
)
