/*
 * Sealed choice of a station id or a channel id, so when-checks stay exhaustive.
 */
package com.talsalor.app.livecontent.model.business

sealed class RetryJoin {
    class Station(val stationId: Long) : RetryJoin()

    class Channel(val channelId: Long) : RetryJoin()
}
