/*
 * Body for the broadcaster PATCH, holding only the wanted mute state.
 */
package com.talsalor.app.station.guesting.service

data class BroadcasterSetMuteRequest(
    val mute: Boolean
)
