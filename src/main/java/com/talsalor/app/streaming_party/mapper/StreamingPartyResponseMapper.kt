/*
 * Builds a business streaming party from a response, or returns null when required data is
 * missing; only the configuration matching goal progress is kept.
 */
package com.talsalor.app.streaming_party.mapper

import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse

internal fun StreamingPartyResponse.toModel(): StreamingParty? {
    // Local copies let the compiler smart-cast these nullable properties after the null checks
    // below.
    val id = id
    val streamGoal = streamGoal
    val streamCount = streamCount
    val configuration = contentConfiguration

    if (id == null || streamCount == null || streamGoal == null || configuration == null) return null
    if (configuration.goalMetConfiguration == null || configuration.goalUnmetConfiguration == null) return null

    // Reaching the goal exactly counts as met: a count of 100 with a goal of 100 gives true.
    val goalMetAchieved = streamCount >= streamGoal

    return StreamingParty(
        id = id,
        streamCount = streamCount,
        streamGoal = streamGoal,
        contentConfiguration = if (goalMetAchieved) {
            configuration.goalMetConfiguration.toModel()
        } else {
            configuration.goalUnmetConfiguration.toModel()
        },
    )
}
