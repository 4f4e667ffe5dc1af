/*
 * Request body holding one Boolean, mute, with no JSON key rename.
 */
package com.talsalor.app.broadcasting.model.request

data class BroadcastingMuteRequest(
    val mute: Boolean
)
