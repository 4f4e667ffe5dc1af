/*
 * Contract that each channel or station join follows: fetch the content, log analytics, then
 * subscribe to it.
 */
package com.talsalor.app.livecontent.use_case

import com.talsalor.app.livecontent.model.business.LiveContent
import com.talsalor.app.station.service.LiveContentPlaybackService

interface JoinUseCase {
    suspend fun joinApi(action: LiveContentPlaybackService.Action.JoinAction): LiveContent?
    fun logJoinAnalytics(liveContent: LiveContent)
    suspend fun subscribe(liveContent: LiveContent)
}
