/*
 * A broadcaster is either off, or on and possibly muted.
 */
package com.talsalor.app.show.model

sealed class BroadcasterState {
    object Off: BroadcasterState()
    data class On(val isMuted: Boolean): BroadcasterState()
}
