/*
 * Fetches share details for the currently active live content and logs an analytics event matching
 * its type. Channels and stations each use their own repository call and their own event. Any
 * other active value yields null, with no request and no event.
 */
package com.talsalor.app.live_content.use_case

import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.ShareLiveContentModel
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.live_content.repo.ShareLiveContentRepo
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject

class ShareLiveContentUseCase @Inject constructor(
    private val shareLiveContentRepo: ShareLiveContentRepo,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase
) {

    suspend fun getShareInfo(): ShareLiveContentModel? {
        // The active content is read once into a local so each branch can smart-cast it.
        when (val activeLiveContent = activeLiveContentUseCase.activeLiveContent) {
            is Channel -> {
                val shareInfo =
                    shareLiveContentRepo.getChannelShareInfo(activeLiveContent.id)
                // Logged after the fetch returns, even if it returns null; if the repository
                // throws, no event is logged.
                logAnalyticsEvent(AnalyticsEvent.SharedChannel)
                return shareInfo
            }

            is Station -> {
                val shareInfo =
                    shareLiveContentRepo.getStationShareInfo(activeLiveContent.id)
                logAnalyticsEvent(AnalyticsEvent.SharedStation)
                return shareInfo
            }

            else -> return null
        }
    }
}
