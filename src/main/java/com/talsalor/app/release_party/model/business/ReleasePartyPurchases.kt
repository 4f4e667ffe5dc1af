/*
 * Splits purchased product ids into digital and physical sets, which drop duplicate ids.
 */
package com.talsalor.app.release_party.model.business

data class ReleasePartyPurchases(
    val digitalProductIds: Set<Long>,
    val physicalProductIds: Set<Long>,
)
