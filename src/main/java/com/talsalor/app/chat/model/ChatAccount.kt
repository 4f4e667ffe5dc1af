/*
 * Sender of a chat message, with optional thumbnail and channel badge defaulting to null.
 */
package com.talsalor.app.chat.model

import com.talsalor.app.station.model.business.TalsalorImage

data class ChatAccount(
  val id: Long,
  val name: String,
  val imageThumbnail: TalsalorImage? = null,
  val channelBadge: String? = null
)
