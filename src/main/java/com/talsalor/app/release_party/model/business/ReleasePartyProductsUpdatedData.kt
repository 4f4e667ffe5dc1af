/*
 * Pairs a release party id with its refreshed list of exclusive products.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.release_party.model.Exclusive

data class ReleasePartyProductsUpdatedData(
    val releasePartyId: Long,
    val exclusives: List<Exclusive>,
)
