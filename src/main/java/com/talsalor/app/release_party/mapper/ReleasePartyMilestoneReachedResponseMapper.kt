/*
 * Wraps the milestone value of a milestone-reached socket event in a Milestone.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.business.Milestone
import com.talsalor.app.socket.model.event.release_party.ReleasePartyMilestoneReachedResponse

fun ReleasePartyMilestoneReachedResponse.toModel(): Milestone =
  Milestone(value = milestone)
