/*
 * Supplies the station-specific steps of a JoinUseCase: joining through StationRepository, logging
 * a PressedStation analytics event, and subscribing to station events. Only the join step inspects
 * the action; analytics and subscribing each take a LiveContent.
 */
package com.talsalor.app.station.usecase

import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.use_case.JoinUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase
import com.talsalor.app.socket.usecase.SubscribeToStationEventsUseCase
import com.talsalor.app.station.repo.StationRepository
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import javax.inject.Inject

class JoinStationUseCase @Inject constructor(
    private val stationRepository: StationRepository,
    private val subscriber: SubscribeToStationEventsUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val releasePartyAnalyticsUseCase: ReleasePartyAnalyticsUseCase,
) : JoinUseCase {

    override suspend fun joinApi(action: LiveContentPlaybackService.Action.JoinAction): LiveContent? {
        // Any other JoinAction subtype yields null without calling the repository; a
        // JoinStationViaId is joined by its id.
        return if (action is LiveContentPlaybackService.Action.JoinStationViaId) {
            stationRepository.joinStation(action.id)
        } else null
    }

    override fun logJoinAnalytics(liveContent: LiveContent) {
        // Null names fall back to text carrying the id: a station with id 7 and no name logs "no
        // name for id 7", and a null channel logs "no channel name for id null".
        logAnalyticsEvent(
            AnalyticsEvent.PressedStation(
                stationName = liveContent.name ?: "no name for id ${liveContent.id}",
                isPlus = subscriptionUseCase.isPlus(),
                releasePartyShoppingGoalStatus = releasePartyAnalyticsUseCase.exclusiveProductStatus,
                channelName = liveContent.channel?.name ?: "no channel name for id ${liveContent.channel?.id}",
                releasePartyId = releasePartyAnalyticsUseCase.releaseParty?.id,
                releasePartyName = releasePartyAnalyticsUseCase.releaseParty?.title
            )
        )
    }

    /**
     * Subscribing is handed entirely to the station events subscriber.
     */
    override suspend fun subscribe(liveContent: LiveContent) = subscriber.subscribe(liveContent)
}
