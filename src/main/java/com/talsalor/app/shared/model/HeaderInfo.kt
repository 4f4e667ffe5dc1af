/*
 * Pairs an account name with a channel name.
 */
package com.talsalor.app.shared.model

data class HeaderInfo(
    val accountName: String,
    val channelName: String
)
