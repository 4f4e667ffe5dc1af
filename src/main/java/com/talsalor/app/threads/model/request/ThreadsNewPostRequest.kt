/*
 * Moshi request body for a new post; the title is required, while body and attachments default to
 * null.
 */
package com.talsalor.app.threads.model.request

import com.squareup.moshi.Json

data class ThreadsNewPostRequest(
    @Json(name = "title")
    val title: String,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "attachments")
    val attachments: ThreadsAttachmentRequest? = null,
)
