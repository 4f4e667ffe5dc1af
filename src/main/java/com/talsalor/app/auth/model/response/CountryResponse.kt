/*
 * Holds a country's name, code, dial code and flag from JSON; each may be null.
 */
package com.talsalor.app.auth.model.response

import com.squareup.moshi.Json

data class CountryResponse(
    @Json(name = "name") val name: String?,
    @Json(name = "code") val abbreviatedName: String?,
    @Json(name = "dial_code") val callingCode: String?,
    @Json(name = "flag") val flag: String?
)
