/*
 * Wrapper that decodes a response whose comment is nested under a "comment" key.
 */
package com.talsalor.app.threads.model.response

import com.squareup.moshi.Json

data class ThreadsEditCommentResponse(
    @Json(name = "comment")
    val comment: ThreadsCommentResponse?,
)
