/*
 * Edit payload for a post that Moshi maps, with a required title and an optional body and
 * attachments that default to null.
 */
package com.talsalor.app.threads.model.request

import com.squareup.moshi.Json

data class ThreadsEditPostRequest(
  @Json(name = "title")
  val title: String,
  @Json(name = "body")
  val body: String? = null,
  @Json(name = "attachments")
  val attachments: ThreadsAttachmentRequest? = null
)
