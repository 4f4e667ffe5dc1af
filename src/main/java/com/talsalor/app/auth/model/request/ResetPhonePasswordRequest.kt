/*
 * Moshi request body that sends a country code and phone number under snake_case JSON keys.
 */
package com.talsalor.app.auth.model.request

import com.squareup.moshi.Json

data class ResetPhonePasswordRequest(
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "phone_number")
    val phoneNumber: String
)
