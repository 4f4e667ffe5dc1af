/*
 * Request body for posting a chat, where Gson writes unverifiedMentions as non_verified_handles
 * and mentionIds as mentions, both empty unless given.
 */
package com.talsalor.app.station.chat.service

import com.google.gson.annotations.SerializedName

data class ChatRequest @JvmOverloads constructor(
    val text: String,
    @SerializedName("non_verified_handles")
    val unverifiedMentions: List<String> = emptyList(),
    @SerializedName("mentions")
    val mentionIds: List<Long> = emptyList()
)
