/*
 * Wraps a request response whose error stays null unless one is present.
 */
package com.talsalor.app.request.model

import com.google.gson.annotations.SerializedName

data class RequestResponse(val error: Error? = null) {
    /**
     * SerializedName maps the snake_case end_user_message and end_user_title keys onto the
     * camelCase properties.
     */
    data class Error(
        val code: String,
        val detail: String,
        @SerializedName("end_user_message")
        val endUserMessage: String,
        @SerializedName("end_user_title")
        val endUserTitle: String,
        val status: String,
        val title: String
    )
}
