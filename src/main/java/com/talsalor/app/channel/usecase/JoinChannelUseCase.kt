/*
 * Implements JoinUseCase for channels. It maps a join action to the matching repository call,
 * records a channel-pressed analytics event, and subscribes to the joined channel's events. The
 * order in which these three steps run is set by whatever drives JoinUseCase.
 */
package com.talsalor.app.channel.usecase

import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.channel.repository.ChannelRepository
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.use_case.JoinUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase
import com.talsalor.app.socket.usecase.SubscribeToChannelEventsUseCase
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.subscription.use_case.SubscriptionUseCase

import javax.inject.Inject

class JoinChannelUseCase @Inject constructor(
    private val repository: ChannelRepository,
    private val subscriber: SubscribeToChannelEventsUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val releasePartyAnalyticsUseCase: ReleasePartyAnalyticsUseCase
) : JoinUseCase {

    /**
     * Id-based and name-based actions go to the matching joinChannel overload. Any other
     * JoinAction yields null, so this class does not handle it.
     */
    override suspend fun joinApi(action: LiveContentPlaybackService.Action.JoinAction) = when (action) {
        is LiveContentPlaybackService.Action.JoinChannelViaId -> repository.joinChannel(action.id)
        is LiveContentPlaybackService.Action.JoinChannelViaName -> repository.joinChannel(action.name)
        else -> null
    }

    override fun logJoinAnalytics(liveContent: LiveContent) {
        // Analytics Report Channel Joined Event
        val name = liveContent.name ?: "no name for id ${liveContent.id}"
        // Alongside the name, the event carries the Plus flag and the current release-party
        // product status. It also carries the release party's id and title, which are both null
        // when no release party is set.
        logAnalyticsEvent(
            AnalyticsEvent.PressedChannel(
                name,
                subscriptionUseCase.isPlus(),
                releasePartyAnalyticsUseCase.exclusiveProductStatus,
                releasePartyAnalyticsUseCase.releaseParty?.id,
                releasePartyAnalyticsUseCase.releaseParty?.title
            )
        )
    }

    /**
     * Content without a channel is skipped silently, and no subscription is made.
     */
    override suspend fun subscribe(liveContent: LiveContent) {
        liveContent.channel?.let {
            subscriber.subscribe(it)
        }
    }
}
