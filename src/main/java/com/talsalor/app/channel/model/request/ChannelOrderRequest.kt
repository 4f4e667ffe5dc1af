/*
 * Request body holding a list of Long values sent as order.
 */
package com.talsalor.app.channel.model.request

data class ChannelOrderRequest(
    val order: List<Long>,
)
