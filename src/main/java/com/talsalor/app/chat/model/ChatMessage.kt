/*
 * User chat message joining sender, optional badge, attachment and string-keyed mentions.
 */
package com.talsalor.app.chat.model

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

data class ChatMessage(
  override val id: Long,
  val text: String?,
  val account: ChatAccount,
  val supporterBadge: Badge?,
  override val timeStamp: Long,
  val mentions: ImmutableMap<String, Mention> = persistentMapOf(),
  val activeStreamDays: Long? = null,
  val attachment: Attachment? = null,
  val isBoosted: Boolean = false
) : Chatable
