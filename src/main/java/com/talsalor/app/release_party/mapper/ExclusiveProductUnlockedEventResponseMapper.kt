/*
 * Maps an unlocked-exclusives socket event to ReleasePartyProductsUnlockedData, treating null
 * exclusives as empty and keeping only items whose own mapping yields a non-null Exclusive.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleasePartyProductsUnlockedData
import com.talsalor.app.socket.model.event.release_party.ExclusiveProductUnlockedEventResponse

fun ExclusiveProductUnlockedEventResponse.toModel(): ReleasePartyProductsUnlockedData =
    ReleasePartyProductsUnlockedData(exclusives = exclusives.orEmpty().mapNotNull { it.toModel() }
        .filterIsInstance<Exclusive>())
