/*
 * The kinds of broadcaster change that reach the update use case with each event.
 */
package com.talsalor.app.socket.model.event.broadcast

sealed interface BroadcasterEventAction {
    object Add : BroadcasterEventAction
    object Update : BroadcasterEventAction
    object Remove : BroadcasterEventAction
}
