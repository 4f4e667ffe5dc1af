/*
 * Shared Broadcast value with id -1, no broadcasters, None mode and no voice provider.
 */
@file:JvmName("BroadcastKt")

package com.talsalor.app.station.model.business

import kotlin.collections.emptyList

val nullBroadcast = Broadcast(
    id = -1,
    broadcasters = emptyList(),
    mode = BroadcastMode.None,
    voiceProvider = BroadcastVoiceProvider.NoProvider
)
