/*
 * Request body wrapping a single Boolean under the key visible.
 */
package com.talsalor.app.channel.model.request

data class ChannelVisibilityRequest(
    val visible: Boolean,
)
