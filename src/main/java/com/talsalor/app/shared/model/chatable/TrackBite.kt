/*
 * A chat-list entry tying an account to a track, with optional track info.
 */
package com.talsalor.app.shared.model.chatable

import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.model.User
import java.util.Date

data class TrackBite(
    val id: String,
    override val time: Date,
    val account: User,
    val track: Track,
    val trackInfo: TrackInfo? = null,
) : Chatable {
    /**
     * Uses the given id string as it is.
     */
    override val uniqueId: String
        get() = id
}
