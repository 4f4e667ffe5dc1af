/*
 * Maps a message list to models, skipping null elements and returning an empty list when the list
 * itself is null.
 */
package com.talsalor.app.directmessages.model.response

import com.talsalor.app.directmessages.model.Message
import com.talsalor.app.directmessages.model.mapper.MessagesListResponse
import com.talsalor.app.directmessages.model.mapper.toModel

internal fun MessagesListResponse.toModel(): List<Message> =
    messages?.mapNotNull { it?.toModel() } ?: emptyList()
