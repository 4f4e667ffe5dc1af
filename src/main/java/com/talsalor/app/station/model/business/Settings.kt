/*
 * Holds one station setting, channelMembersVisible, which defaults to false when omitted.
 */
package com.talsalor.app.station.model.business

data class Settings(
    val channelMembersVisible: Boolean = false
)
