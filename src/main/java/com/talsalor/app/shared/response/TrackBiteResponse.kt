/*
 * Converts an account and track pair to a TrackBite stamped with the current time, whose id joins
 * both ids, e.g. TrackBite_7_42.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.shared.model.chatable.TrackBite
import java.util.Date

data class TrackBiteResponse(
    val account: UserResponse,
    val track: TrackResponse,
) {
    val id: String
        get() = "TrackBite_${account.id}_${track.id}"

    fun toModel() = TrackBite(id, Date(), account.toModel(), track.toModel())
}
