package com.talsalor.app.auth.model.request

import com.squareup.moshi.Json

/**
 * The number the code is sent to, already formatted with its country code.
 */
data class SMSVerificationCodeRequest(
    @Json(name = "phone_number")
    val phoneNumber: String
)
