/*
 * Contract for a content-specific join; JoinLiveContentUseCase.join calls joinApi, then
 * logJoinAnalytics, then subscribe, on a result that has a station.
 */
package com.talsalor.app.livecontent.usecase

import com.talsalor.app.livecontent.model.business.LiveContent
import com.talsalor.app.station.service.LiveContentPlaybackService

interface JoinUseCase {
    suspend fun joinApi(action: LiveContentPlaybackService.Action.JoinAction): LiveContent?
    fun logJoinAnalytics(liveContent: LiveContent)
    suspend fun subscribe(liveContent: LiveContent)
}
