/*
 * Models an auth JSON response whose five fields are all nullable and default to null, so any
 * missing key still yields an instance.
 */
package com.talsalor.app.auth.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "contact_email") val email: String? = null,
    @Json(name = "timezone") val timeZone: String? = null,
    @Json(name = "tos_needs_acceptance") val termsOfServiceNeedsAcceptance: Boolean? = null,
    @Json(name = "tos_version_accepted") val termsOfServiceVersionAccepted: Int? = null
)
