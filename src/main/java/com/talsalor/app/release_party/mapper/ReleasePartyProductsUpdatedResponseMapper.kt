/*
 * Turns a products-updated response into its release party id and the exclusive products that map
 * successfully.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleasePartyProductsUpdatedData
import com.talsalor.app.release_party.model.response.ReleasePartyProductsUpdatedResponse

internal fun ReleasePartyProductsUpdatedResponse.toModel(): ReleasePartyProductsUpdatedData? {
    // Without a release party id, the whole update maps to null.
    val id = releasePartyId ?: return null
    // A missing list counts as empty. Products that fail mapping or come out as General are
    // dropped.
    val products = (exclusives ?: emptyList())
        .mapNotNull { it.toModel() }
        .filterIsInstance<Exclusive>()
    return ReleasePartyProductsUpdatedData(id, products)
}
