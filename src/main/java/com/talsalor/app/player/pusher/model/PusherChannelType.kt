/*
 * Names the three kinds of Pusher channel.
 */
package com.talsalor.app.player.pusher.model

enum class PusherChannelType {
    Public, Private, Presence
}
