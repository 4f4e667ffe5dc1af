/*
 * Moshi model of one sender's emoji count; senderId is null when absent.
 */
package com.talsalor.app.emoji.model

import com.squareup.moshi.Json

data class ReceivedEmoji(
  @Json(name = "count") val count: Int,
  @Json(name = "user_id") val senderId: Long? = null
)
