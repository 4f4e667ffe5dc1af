/*
 * Timestamped chat event whose text and icon resources announce that the host turned chats off.
 */
package com.talsalor.app.chat.model

import com.talsalor.app.R

/**
 * Models a disabled chat message
 * */
class DisabledChatMessage(timeStamp: Long) : ChatEventResMessage(timeStamp) {
    override val textRes: Int = R.string.chats_disabled_by_host
    override val iconRes: Int = R.drawable.ic_chat_bubble_20
}
