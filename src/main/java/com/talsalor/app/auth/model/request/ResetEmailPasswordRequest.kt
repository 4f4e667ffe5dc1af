/*
 * Request body naming the account's email, serialized by Moshi as "email".
 */
package com.talsalor.app.auth.model.request

import com.squareup.moshi.Json

data class ResetEmailPasswordRequest(
    @Json(name = "email")
    val email: String
)
