/*
 * Turns comment responses from the network into ThreadsComment models, either one at a time or as
 * a page. Missing counts and flags fall back to zero or false, and the author is mapped through
 * toThreadsAccountModel. A comment whose uuid is missing is dropped.
 */
package com.talsalor.app.threads.mapper

import com.talsalor.app.gif.mapper.toModel
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.threads.model.business.ThreadsAccount
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.response.ThreadsCommentResponse
import com.talsalor.app.threads.model.response.ThreadsEditCommentResponse

/**
 * Only a missing uuid yields null. A missing or unmappable author becomes a placeholder account
 * with id 0, and a missing creation time becomes the current server time. Only the first GIF
 * attachment is kept.
 */
fun ThreadsCommentResponse.toModel(channelId: Long): ThreadsComment? {
    return ThreadsComment(
        uuid = uuid ?: return null,
        body = body,
        pinned = pinned ?: false,
        likesCount = likesCount ?: 0,
        replyCount = replyCount ?: 0,
        isLiked = isLiked ?: false,
        account = account?.toThreadsAccountModel(channelId) ?: ThreadsAccount(
            id = 0,
            name = ""
        ),
        createdTimestamp = createdTimestamp ?: ServerTime.nowMilli(),
        editedTimestamp = editedTimestamp,
        gif = attachmentsResponse?.gifs?.firstOrNull()?.toModel()
    )
}

/**
 * Returns null both when the wrapper has no comment and when that comment has no uuid.
 */
fun ThreadsEditCommentResponse.toModel(channelId: Long): ThreadsComment? {
    return comment?.toModel(channelId)
}

/**
 * A page of 3 items where one lacks a uuid yields 2 comments, and a null item list yields an empty
 * page.
 */
fun PaginatedResponse<ThreadsCommentResponse>.toPaginatedItems(
    channelId: Long
): PaginatedItems<ThreadsComment> {
    return PaginatedItems(
        items = items?.mapNotNull { it.toModel(channelId) } ?: emptyList(),
        nextUrl = nextSafe
    )
}
