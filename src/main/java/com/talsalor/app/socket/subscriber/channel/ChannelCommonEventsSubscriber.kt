/*
 * Channel common events subscriber with no category, so socket names carry no suffix.
 */
package com.talsalor.app.socket.subscriber.channel

import javax.inject.Inject

class ChannelCommonEventsSubscriber @Inject constructor(

) : BaseChannelCommonEventsSubscriber() {

    override val socketCategory = null
}
