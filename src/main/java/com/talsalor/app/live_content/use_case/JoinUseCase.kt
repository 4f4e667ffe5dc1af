/*
 * Contract for one kind of join: fetch live content for an action, log its analytics, and
 * subscribe to updates.
 */
package com.talsalor.app.live_content.use_case

import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.station.service.LiveContentPlaybackService.Action.JoinAction

interface JoinUseCase {
    suspend fun joinApi(action: JoinAction): LiveContent?
    fun logJoinAnalytics(liveContent: LiveContent)
    suspend fun subscribe(liveContent: LiveContent)
}
