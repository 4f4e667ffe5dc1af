/*
 * Provides a sample on-air Station with chat enabled; arguments left out fall back to their
 * defaults.
 */
@file:JvmName("StationKt")

package com.talsalor.app.live_content.model.business

import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.station.model.business.mockAccount

val mockStation = Station(
    1241001L,
    mockAccount,
    "station with status",
    true,
    chatStatus = ChatStatus.ENABLED,
    listenerCount = 1337,
)
