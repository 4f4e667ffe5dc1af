/*
 * Maps entitlement grant responses into models and checks whether a grant is an active plus
 * entitlement.
 */
package com.talsalor.app.channel.mapper

import com.talsalor.app.channel.model.business.Entitlement
import com.talsalor.app.channel.model.business.EntitlementGrant
import com.talsalor.app.channel.model.response.EntitlementGrantResponse
import com.talsalor.app.channel.model.response.EntitlementResponse

fun EntitlementGrantResponse.toModel(): EntitlementGrant? {
    // A grant is kept even when its entitlement has no identifier; its entitlement field is then
    // null.
    return if (entitlement == null) {
        null
    } else {
        EntitlementGrant(
            entitlement = entitlement.toModel(),
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
            daysRemaining = daysRemaining ?: 0,
            status = status ?: false
        )
    }
}

fun EntitlementResponse.toModel(): Entitlement? {
    return identifier?.let {
        Entitlement(it)
    }
}

/**
 * Returns true only when the identifier equals "plus_basic" and status is exactly true. A null
 * status counts as false.
 */
fun EntitlementGrantResponse.isPlusEntitlement(): Boolean {
    return entitlement?.identifier == "plus_basic" && status == true
}
