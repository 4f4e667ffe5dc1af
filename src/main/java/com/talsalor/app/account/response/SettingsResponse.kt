/*
 * Moshi model of account settings; channelMembersVisible stays null when the key is absent or
 * null.
 */
package com.talsalor.app.account.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsResponse (
        @Json(name = "channel_members_visible")
        val channelMembersVisible: Boolean? = null
)
