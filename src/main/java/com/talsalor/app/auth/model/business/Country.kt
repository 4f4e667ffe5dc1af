/*
 * Describes a dialing country; Moshi @Json annotations bind the JSON keys name, code, dial_code
 * and flag to these fields.
 */
package com.talsalor.app.auth.model.business

import com.squareup.moshi.Json

data class Country(
    @Json(name = "name") val name: String,
    @Json(name = "code") val abbreviatedName: String,
    @Json(name = "dial_code") val callingCode: String,
    @Json(name = "flag") val flag: String?
) {
    /**
     * Computed once at construction, e.g. "US" and "+1" give "US+1".
     */
    val displayText: String = "$abbreviatedName$callingCode"
}
