/*
 * Base for socket events given a GUnZipper by field injection; reading it before injection throws.
 */
package com.talsalor.app.socket.model.event

import com.talsalor.app.base.socket.GUnZipper
import javax.inject.Inject

abstract class ZippedSocketEvent() : SocketEvent {
    @Inject
    lateinit var gUnZipper: GUnZipper
}
