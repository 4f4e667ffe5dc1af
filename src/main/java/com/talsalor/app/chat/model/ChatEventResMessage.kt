/*
 * Chat event whose text comes from a resource id supplied by subclasses.
 */
package com.talsalor.app.chat.model

sealed class ChatEventResMessage(override val timeStamp: Long) : ChatEvent() {
  abstract val textRes: Int
}
