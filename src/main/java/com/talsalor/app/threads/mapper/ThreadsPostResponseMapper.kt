/*
 * Turns post responses into ThreadsPost models, either one at a time or as a page, using the same
 * fallbacks as the comment mapper.
 */
package com.talsalor.app.threads.mapper

import com.talsalor.app.gif.mapper.toModel
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.threads.model.business.ThreadsAccount
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.model.response.ThreadsPostResponse

/**
 * Returns null when uuid or title is missing, so a post needs a title while a comment does not. A
 * missing author becomes a placeholder account with id 0, and a missing creation time becomes the
 * current server time. Only the first GIF attachment is kept.
 */
fun ThreadsPostResponse.toModel(channelId: Long): ThreadsPost? {
    return ThreadsPost(
        uuid = uuid ?: return null,
        title = title ?: return null,
        body = body,
        isPinned = pinned ?: false,
        likesCount = likesCount ?: 0,
        commentsCount = commentsCount ?: 0,
        createdTimestamp = createdTimestamp ?: ServerTime.nowMilli(),
        editedTimestamp = editedTimestamp,
        isLiked = isLiked ?: false,
        account = account?.toThreadsAccountModel(channelId) ?: ThreadsAccount(
            id = 0,
            name = ""
        ),
        gif = attachmentsResponse?.gifs?.firstOrNull()?.toModel()
    )
}

/**
 * Posts that map to null are skipped. The items may therefore be fewer than the server sent, while
 * nextUrl is still taken from the response.
 */
fun PaginatedResponse<ThreadsPostResponse>.toPaginatedItems(
    channelId: Long
): PaginatedItems<ThreadsPost> {
    return PaginatedItems(
        items = items?.mapNotNull { it.toModel(channelId) } ?: emptyList(),
        nextUrl = nextSafe
    )
}
