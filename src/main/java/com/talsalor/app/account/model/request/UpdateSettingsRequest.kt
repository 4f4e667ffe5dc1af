/*
 * Moshi request body carrying one boolean, sent under the key channel_members_visible.
 */
package com.talsalor.app.account.model.request

import com.squareup.moshi.Json

data class UpdateSettingsRequest(
    @Json(name = "channel_members_visible")
    val channelMembersVisible: Boolean
)
