/*
 * Maps a direct message payload into the app's DirectMessage model by running its text through
 * ChatTextBuilder and converting the optional sender account.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.directMessages.model.DirectMessage
import com.talsalor.app.station.chat.usecase.ChatTextBuilder
import java.util.Date

data class DirectMessageResponse(
    val id: Long,
    val text: String,
    val timestamp: Long,
    @SerializedName("account")
    val fromAccount: UserResponse?
) {
    fun toModel(): DirectMessage = DirectMessage(
        id = DirectMessage.Id(id),
        text = ChatTextBuilder.build(text),
        time = Date(timestamp * 1000),
        fromAccount = fromAccount?.toModel()
    )
}
