/*
 * Names what to rejoin on retry: a station or a channel, by id.
 */
package com.talsalor.app.live_content.model.business

sealed class RetryJoin {
    class Station(val stationId: Long): RetryJoin()
    class Channel(val channelId: Long): RetryJoin()
}
