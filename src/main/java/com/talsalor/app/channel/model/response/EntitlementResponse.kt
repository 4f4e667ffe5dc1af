/*
 * Wraps the identifier of the entitlement referenced by a grant.
 */
package com.talsalor.app.channel.model.response

import com.squareup.moshi.Json

data class EntitlementResponse(
    @Json(name = "identifier")
    val identifier: String?
)
