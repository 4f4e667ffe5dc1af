/*
 * Holds a single ChatResponse nested under a chat field.
 */
package com.talsalor.app.station.chat.service

data class ChatWrapperResponse(
    val chat: ChatResponse
)
