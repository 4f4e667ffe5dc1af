/*
 * Moshi response model for a single comment. Every field is nullable, so a missing or null JSON
 * key decodes to null instead of failing.
 */
package com.talsalor.app.threads.model.response

import com.squareup.moshi.Json
import com.talsalor.app.gif.model.AttachmentsResponse
import com.talsalor.app.shared.response.AccountResponse

data class ThreadsCommentResponse(
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "body")
    val body: String?,
    @Json(name = "pinned")
    val pinned: Boolean?,
    @Json(name = "likes_count")
    val likesCount: Long?,
    @Json(name = "reply_count")
    val replyCount: Long?,
    @Json(name = "liked")
    val isLiked: Boolean?,
    @Json(name = "account")
    val account: AccountResponse?,
    @Json(name = "parent_comment_id")
    val parentCommentId: Long?,
    @Json(name = "created_at")
    val createdTimestamp: Long?,
    @Json(name = "edited_at")
    val editedTimestamp: Long?,
    @Json(name = "post")
    val post: ThreadsPostResponse?,
    @Json(name = "attachments")
    val attachmentsResponse: AttachmentsResponse?,
)
