/*
 * Finds the first grant whose entitlement identifier is "all_access" in response or business
 * lists, and checks whether that grant is still active against server time.
 */
package com.talsalor.app.allaccess.ext

import com.talsalor.app.channel.model.business.EntitlementGrant
import com.talsalor.app.channel.model.response.EntitlementGrantResponse
import com.talsalor.app.ext.toFormattedDate
import com.talsalor.app.servertime.usecase.ServerTime
import java.util.Date

fun List<EntitlementGrantResponse>.findAllAccessEntitlement(): EntitlementGrantResponse? {
    return firstOrNull {
        it.entitlement?.identifier == "all_access"
    }
}

fun List<EntitlementGrant>.findAllAccessEntitlement(): EntitlementGrant? {
    return firstOrNull {
        it.entitlement?.identifier == "all_access"
    }
}

fun EntitlementGrant.currentAccountHasAllAccess():Boolean{
   // If the end date does not parse, the chain yields null, and == true turns that into false,
   // meaning no access.
   return this.endDate.toAllAccessFormattedDate()?.toInstant()?.isAfter(ServerTime.now()) == true
}

fun String.toAllAccessFormattedDate(): Date? {
    return this.toFormattedDate("yyyy-MM-dd'T'HH:mm:ss")
}
