/*
 * Models whether a broadcast is offline or online and maps it to an avatar state: Offline gives
 * Normal, Online a new Online state.
 */
package com.talsalor.app.station.chat.model

import com.talsalor.app.shared.ui.AvatarImageView

enum class BroadcastState {
    Offline,
    Online,
    ;

    fun toAvatarImageState() = when (this) {
        Offline -> AvatarImageView.State.Normal
        else -> AvatarImageView.State.Online()
    }
}
