/*
 * Chat event carrying ready-made styled text with its timestamp.
 */
package com.talsalor.app.chat.model

import androidx.compose.ui.text.AnnotatedString

sealed class ChatEventMessage(
  val message: AnnotatedString,
  override val timeStamp: Long
) : ChatEvent()
