/*
 * Comment payload for Moshi with a nullable body, an optional parent comment UUID under
 * "parent_comment_uuid" and optional attachments such as gifs.
 */
package com.talsalor.app.threads.model.request

import com.squareup.moshi.Json

data class ThreadsCommentRequest(
  @param:Json(name = "body")
  val body: String?,
  @param:Json(name = "parent_comment_uuid") val parentCommentUuid: String? = null,
  @param:Json(name = "attachments") val attachments: ThreadsAttachmentRequest? = null
)
