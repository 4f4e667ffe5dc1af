/*
 * Identifies a viewed collection by account, channel and display context.
 */
package com.talsalor.app.allaccess.repository

data class ChannelCollection(
    val accountId: Long,
    val channelId: Long,
    val context: CollectionViewContext = CollectionViewContext.SHEET
)
