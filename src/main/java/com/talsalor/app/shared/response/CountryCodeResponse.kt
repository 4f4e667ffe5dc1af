/*
 * Holds the JSON key "country" as a nullable countryCode.
 */
package com.talsalor.app.shared.response

import com.squareup.moshi.Json

data class CountryCodeResponse(
        @Json(name = "country" ) val countryCode: String?
)
