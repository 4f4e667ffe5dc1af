/*
 * Wraps a broadcaster as either an insert-or-replace or a removal, for BroadcastState's fold.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.shared.model.Broadcaster

sealed class BroadcasterChange(val value: Broadcaster) {
    class Add(value: Broadcaster) : BroadcasterChange(value)
    class Remove(value: Broadcaster) : BroadcasterChange(value)
}
