/*
 * Holds one thread post as Moshi decodes it from JSON, with each key bound to a property through
 * @Json, several under another name, such as created_at to createdTimestamp and liked to isLiked.
 */
package com.talsalor.app.threads.model.response

import com.squareup.moshi.Json
import com.talsalor.app.gif.model.AttachmentsResponse
import com.talsalor.app.shared.response.AccountResponse

/**
 * Every property is nullable and has no default, so a key missing from the JSON becomes null, and
 * callers must handle that.
 */
data class ThreadsPostResponse(
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "body")
    val body: String?,
    @Json(name = "pinned")
    val pinned: Boolean?,
    @Json(name = "likes_count")
    val likesCount: Long?,
    @Json(name = "comments_count")
    val commentsCount: Long?,
    @Json(name = "created_at")
    val createdTimestamp: Long?,
    @Json(name = "edited_at")
    val editedTimestamp: Long?,
    @Json(name = "liked")
    val isLiked: Boolean?,
    @Json(name = "account")
    val account: AccountResponse?,
    @Json(name = "attachments")
    val attachmentsResponse: AttachmentsResponse?
)
