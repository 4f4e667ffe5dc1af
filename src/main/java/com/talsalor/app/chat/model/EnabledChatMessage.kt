/*
 * Timestamped chat event whose text and icon resources announce that the host turned chats on.
 */
package com.talsalor.app.chat.model

import com.talsalor.app.R

/**
 * Models an enabled chat message
 * */
class EnabledChatMessage(timeStamp: Long) : ChatEventResMessage(timeStamp) {
    override val textRes: Int = R.string.chats_enabled_by_host
    override val iconRes: Int = R.drawable.ic_chat_bubble_20
}
