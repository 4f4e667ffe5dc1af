/*
 * Member extension that SocketModule applies to the Pusher options; it returns them unchanged.
 */
package com.talsalor.app.socket.module

import com.pusher.client.PusherOptions
import javax.inject.Inject

class AdditionalSocketConfiguration @Inject constructor() {

    fun PusherOptions.setAdditionalConfiguration() : PusherOptions {
        return this
    }
}
