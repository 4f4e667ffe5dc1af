package com.talsalor.app.player.pusher.util

import com.google.gson.annotations.SerializedName

/** The channel_data of a presence-channel authorization, of which only the user id is kept. */
data class ChannelData(
        @SerializedName("user_id") val userId: Long?
)
