/*
 * Carries the exclusive products reported as unlocked, without any release party id.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.release_party.model.Exclusive

data class ReleasePartyProductsUnlockedData(
    val exclusives: List<Exclusive>,
)
