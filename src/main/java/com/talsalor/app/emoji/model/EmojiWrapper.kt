/*
 * Moshi model for the account object, holding an optional emoji string.
 */
package com.talsalor.app.emoji.model

import com.squareup.moshi.Json

data class EmojiWrapper(
  @Json(name = "emoji") val emoji: String?,
)
