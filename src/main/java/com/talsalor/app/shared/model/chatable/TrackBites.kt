/*
 * Holds one track entry shown as a chat item, with player info defaulting to null; its uniqueId is
 * simply id.
 */
package com.talsalor.app.shared.model.chatable

import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.shared.model.Track
import java.util.Date

data class TrackBites(
    val id: String,
    override val time: Date,
    val count: Int,
    val handle: String,
    val track: Track,
    val trackInfo: TrackInfo? = null,
) : Chatable {

    override val uniqueId: String
        get() = id
}
