/*
 * Chat event for a liked track that carries the styled message and timestamp and adds the filled
 * favorite icon.
 */
package com.talsalor.app.chat.model

import androidx.compose.ui.text.AnnotatedString

import com.talsalor.app.R

/**
 * Models a track like chat message
 * */
class TrackLikeChatMessage(
    message: AnnotatedString,
    timeStamp: Long
) : ChatEventMessage(message, timeStamp) {
    override val iconRes = R.drawable.ic_favorite_fill_20
}
