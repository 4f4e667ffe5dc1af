/*
 * Moshi payload for a milestone-reached event, carrying only the milestone number.
 */
package com.talsalor.app.socket.model.event.release_party

data class ReleasePartyMilestoneReachedResponse(
    val milestone: Int
)
