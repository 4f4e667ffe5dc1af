/*
 * Music services the delegate maps presence to; None means no service is connected.
 */
package com.talsalor.app.player.provider

enum class Service {
    Spotify,
    None,
}
