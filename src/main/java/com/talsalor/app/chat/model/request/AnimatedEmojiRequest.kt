/*
 * Moshi request body holding one integer, written under the JSON key count.
 */
package com.talsalor.app.chat.model.request

import com.squareup.moshi.Json

data class AnimatedEmojiRequest(
    @Json(name = "count") val count: Int
)
