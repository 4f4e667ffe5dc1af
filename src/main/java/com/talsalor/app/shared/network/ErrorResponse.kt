/*
 * Gson model for an error body whose fields sit under an error object; the snake_case end-user
 * keys map through SerializedName, and only status is non-nullable.
 */
package com.talsalor.app.shared.network

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    val error: Error,
) {
    data class Error(
        val status: Int,
        val code: String?,
        val title: String?,
        @SerializedName("end_user_title")
        val endUserTitle: String?,
        @SerializedName("end_user_message")
        val endUserMessage: String?,
    )
}
