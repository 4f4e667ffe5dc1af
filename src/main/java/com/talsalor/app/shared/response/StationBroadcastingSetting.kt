/*
 * Describes a station's broadcasting state: its id, description, listener count and the users it
 * calls out.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User

data class StationBroadcastingSetting(
    val id: Station.Id,
    val description: String,
    val listenerCount: Long,
    val callouts: List<User>
) {
    /**
     * Replaces each callout with just its handle, so whole User objects are not printed.
     */
    override fun toString(): String {
        return "StationBroadcastingSetting(" +
            "id=$id, " +
            "description='$description', " +
            "listenerCount=$listenerCount, " +
            "callouts=${callouts.map { it.handle }}" +
            ")"
    }
}
