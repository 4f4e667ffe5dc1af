/*
 * Collects the purchased digital and physical product ids into sets. Missing lists become empty
 * sets and duplicate ids collapse.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.business.ReleasePartyPurchases
import com.talsalor.app.release_party.model.response.ReleasePartyPurchasesResponse

fun ReleasePartyPurchasesResponse.toModel(): ReleasePartyPurchases =
    ReleasePartyPurchases(
        digitalProductIds = sevenDigitalProductIds?.toSet() ?: setOf(),
        physicalProductIds = shopifyMetaProductIds?.toSet() ?: setOf(),
    )
