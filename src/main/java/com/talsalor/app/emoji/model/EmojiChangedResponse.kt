/*
 * Moshi model whose nullable account object carries the changed emoji.
 */
package com.talsalor.app.emoji.model

import com.squareup.moshi.Json

data class EmojiChangedResponse(
  @Json(name = "account") val emojiWrapper: EmojiWrapper?
)
