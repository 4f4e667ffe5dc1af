/*
 * Converts one reel member response into a home item, choosing a station or channel item from its
 * model type. When a required piece is absent or fails to map, it logs an error and returns null,
 * so callers must drop null results.
 */
@file:JvmName("ReelMemberMapperKt")

package com.talsalor.app.home.model

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.home.model.response.ReelMemberResponse
import com.talsalor.app.search.model.request.DisplayType
import com.talsalor.app.search.model.request.ModelType
import com.talsalor.app.shared.response.AccountResponse
import com.talsalor.app.util.Lumber

/**
 * A null modelType is logged. A known type whose nested response is null returns null without
 * logging.
 */
fun ReelMemberResponse.toPaginatedItems(): HomeItem? = when (modelType) {
    null -> {
        Lumber.e(IllegalStateException("null reel response model type"))
        null
    }

    // A missing section becomes an empty string instead of dropping the item.
    ModelType.ACCOUNT -> accountResponse?.toHomeItem(section.orEmpty())

    ModelType.CHANNEL -> channelResponse?.toHomeItem(section.orEmpty())
}

/**
 * Succeeds only if the account maps and has a station. Each failure logs its own message before
 * returning null.
 */
private fun AccountResponse.toHomeItem(section: String): StationHomeItem? {
    val account = toModel()

    if (account == null) {
        Lumber.e(IllegalStateException("invalid home account item"))
        return null
    }

    val station = account.station

    if (station == null) {
        Lumber.e(IllegalStateException("invalid home station item"))
        return null
    }

    // Account-backed items are always tagged BROADCASTING.
    return StationHomeItem(DisplayType.BROADCASTING, section, account, station)
}

private fun ChannelResponse.toHomeItem(section: String): ChannelHomeItem? {
    val channel = toModel()

    if (channel == null) {
        Lumber.e(IllegalStateException("invalid home channel item"))
        return null
    }

    // Channel items are always tagged CHANNELS.
    return ChannelHomeItem(DisplayType.CHANNELS, section, channel)
}
