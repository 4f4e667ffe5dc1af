/*
 * Moshi-mapped API error body whose fields all default to null, plus a flag computed at
 * construction that tells whether the code is one of two invalid-token codes.
 */
package com.talsalor.app.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "status") val status: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "detail") val detail: String? = null,
    @Json(name = "end_user_title") val endUserTitle: String? = null,
    @Json(name = "end_user_message") val endUserMessage: String? = null
) {
    /**
     * A null code, or any other code, gives false.
     */
    val tokenIsInvalid: Boolean = code in invalidTokenCodes
    companion object {
        private const val CODE_BLACK_LISTED = "1052"
        private const val CODE_TOKEN_MISSING = "1054"

        private val invalidTokenCodes = listOf(CODE_BLACK_LISTED, CODE_TOKEN_MISSING)
    }
}
