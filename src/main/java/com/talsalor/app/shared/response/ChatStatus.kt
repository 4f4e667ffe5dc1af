/*
 * Chat state read by Gson, where isEnabled counts REENABLED as enabled and REENABLED is matched by
 * its constant name.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName

enum class ChatStatus {
    @SerializedName("enabled")
    ENABLED,

    @SerializedName("disabled")
    DISABLED,

    REENABLED;

    fun isEnabled() = this == ENABLED || this == REENABLED
}
