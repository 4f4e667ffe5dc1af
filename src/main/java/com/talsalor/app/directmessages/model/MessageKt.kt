/*
 * Provides a sample last message timestamped five minutes before the server time read when it is
 * initialised.
 */
@file:JvmName("MessageKt")

package com.talsalor.app.directmessages.model

import com.talsalor.app.servertime.usecase.ServerTime

val mockLastMessage = run {
    var time = ServerTime.now()
    time = time.minusSeconds(60 * 5)

    Message(
        id = 1,
        text = "mock",
        timestamp = time.epochSecond
    )
}
