/*
 * Maps a conversation response to a model as seen from the given account. It returns null when the
 * id is missing or no other participant is found, and a null unread flag becomes false.
 */
package com.talsalor.app.directmessages.model.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.directmessages.model.DirectMessageConversation
import com.talsalor.app.directmessages.model.response.DirectMessageResponse

internal fun DirectMessageResponse.toModel(
    myAccountId: Long
): DirectMessageConversation? {
    // Takes the first participant whose id differs from myAccountId; for example, ids [5, 9] with
    // myAccountId 5 picks 9.
    val dmUser = accounts?.firstNotNullOfOrNull { accountResponse ->
        accountResponse.takeIf {
            it.id != myAccountId
        }?.toModel()
    }

    return id?.let { idVal ->
        dmUser?.let { userVal ->
            DirectMessageConversation(
                id = idVal,
                account = userVal,
                lastMessage = lastMessage?.toModel(),
                unreadMessages = unreadMessages ?: false

            )
        }
    }
}
