/*
 * Moshi model of a received emoji batch with its total and per-sender counts.
 */
package com.talsalor.app.emoji.model

import com.squareup.moshi.Json

data class BatchedEmoji(
  @Json(name = "total_emojis") val totalEmojis: Int,
  @Json(name = "display_taps") val batches: List<ReceivedEmoji>
)
