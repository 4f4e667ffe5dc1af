/*
 * Request body for batched emoji clicks; senderId is serialized as user_id and defaults to null.
 */
package com.talsalor.app.station.active.model

import com.google.gson.annotations.SerializedName

data class Emoji(
    val count: Int,
    @SerializedName("user_id") val senderId: Long? = null
)
