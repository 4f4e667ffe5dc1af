/*
 * Moshi fills the nullable version and URL from the "tos_version" and "tos_url" JSON fields.
 */
package com.talsalor.app.terms_of_service.response

import com.squareup.moshi.Json

data class TermsOfServiceResponse(
    @Json(name = "tos_version") val versionNumber: Int?,
    @Json(name = "tos_url") val termsUrl: String?
)
