/*
 * Builds share info for the currently active live content. It asks the repo for station or channel
 * share data by the content's id, then logs a matching analytics event.
 */
package com.talsalor.app.livecontent.use_case

import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.livecontent.model.business.Channel
import com.talsalor.app.livecontent.model.business.ShareLiveContentModel
import com.talsalor.app.livecontent.model.business.Station
import com.talsalor.app.livecontent.repo.ShareLiveContentRepo
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject

class ShareLiveContentUseCase @Inject constructor(
    private val shareLiveContentRepo: ShareLiveContentRepo,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase
) {
    suspend fun getShareInfo(): ShareLiveContentModel? {
        // Only Station and Channel results produce share info; any other result returns null and
        // logs nothing.
        return when (val activeLiveContent = activeLiveContentUseCase.getActiveLiveContent()) {
            is Station -> shareLiveContentRepo
                .getStationShareInfo(activeLiveContent.id)
                .also {
                    // also runs on whatever the repo returns, so the event is logged regardless of
                    // that value.
                    logAnalyticsEvent(AnalyticsEvent.SharedStation)
                }

            is Channel -> shareLiveContentRepo
                .getChannelShareInfo(activeLiveContent.id)
                .also {
                    logAnalyticsEvent(AnalyticsEvent.SharedChannel)
                }

            else -> null
        }
    }
}
