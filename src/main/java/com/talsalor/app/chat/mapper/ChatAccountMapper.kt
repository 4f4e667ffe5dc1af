package com.talsalor.app.chat.mapper

import com.talsalor.app.chat.model.ChatAccount
import com.talsalor.app.station.model.business.Account

/**
 * channelBadge is null when the account has no channel badge.
 */
fun Account.toChatAccount() = ChatAccount(
    id = id,
    name = name,
    imageThumbnail = imageThumbnail,
    channelBadge = channelBadge?.imageUrl
)
