/*
 * Joins a station or channel live session and pushes the result into shared live-content state.
 * join picks the JoinUseCase for the action, calls its API, then feeds parties, chats, artist
 * promos and the content into LiveContentUseCase and starts the subscription. The last action is
 * kept in rejoinAction so retry and rejoin can repeat it, and each caught failure is reported to
 * ActiveLiveContentUseCase.
 */
package com.talsalor.app.live_content.use_case

import com.talsalor.app.artist_promo.player.VoiceNotePlayer
import com.talsalor.app.artist_promo.use_case.FetchArtistPromoUseCase
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase
import com.talsalor.app.channel.usecase.JoinChannelUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyBannerProductsUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.service.LiveContentPlaybackService.Action.JoinAction
import com.talsalor.app.station.service.LiveContentPlaybackService.Action.JoinChannelAction
import com.talsalor.app.station.service.LiveContentPlaybackService.Action.JoinStationAction
import com.talsalor.app.station.usecase.JoinStationUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.util.Lumber
import dagger.Lazy
import javax.inject.Inject

class JoinLiveContentUseCase
@Inject
constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val channelMembershipUseCase: ChannelMembershipUseCase,
    private val liveContentUseCase: LiveContentUseCase,
    private val joinStationUseCase: Lazy<JoinStationUseCase>,
    private val joinChannelUseCase: Lazy<JoinChannelUseCase>,
    private val releasePartyBannerProductsUseCase: ReleasePartyBannerProductsUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val fetchArtistPromoUseCase: FetchArtistPromoUseCase,
    private val voiceNotePlayer: VoiceNotePlayer
) {

    // Last action passed to join, read by retry and rejoin; it stays null until join runs.
    var rejoinAction: JoinAction? = null

    suspend fun join(
        action: JoinAction,
        startMuted: Boolean = false,
    ) {
        try {
            Lumber.i("$action startMuted=$startMuted")

            val joinUseCase = getJoinUseCase(action)
            liveContentUseCase.setLoading(true)

            // Stored before the API call, so a join that fails can still be retried with the same
            // action.
            rejoinAction = action

            // A null result or a missing station throws here, reaching the catch that reports the
            // error and rethrows it.
            val liveContent = joinUseCase.joinApi(action) ?: error("join: null content")

            val station = liveContent.station ?: error("join: live content without station $liveContent")
            liveContentUseCase.setParties(station)
            liveContentUseCase.emitChats(station.chatStatus, station.id)

            val artistPromos = fetchArtistPromoUseCase.fetchArtistPromoIfRequired(liveContent.channel)

            // Re-fetches subscription state on each join, before the content is emitted.
            subscriptionUseCase.fetchSubscriptionState(false, false, false)
            joinUseCase.logJoinAnalytics(liveContent)

            liveContentUseCase.emit(liveContent, startMuted, artistPromos)
            joinUseCase.subscribe(liveContent)
            voiceNotePlayer.autoRotationInterval = liveContent.channel?.voiceNoteInterval

            liveContentUseCase.setLoading(false)

            releasePartyBannerProductsUseCase.fetchBannerProductsIfRequired()
            channelMembershipUseCase.showIntroSheetIfNotChannelMember()
        } catch (e: Exception) {
            // The error is reported to the active-content tracker, then rethrown so the caller
            // also sees it.
            activeLiveContentUseCase.onJoinError(e)
            throw e
        }
    }

    // Does nothing while rejoinAction is null; failures are logged and swallowed, since join has
    // already reported them.
    suspend fun retry() {
        Lumber.i("retry $rejoinAction")
        try {
            rejoinAction?.let { join(it) }
        } catch (e: Exception) {
            Lumber.e(e, "Failed to retry $rejoinAction")
        }
    }

    // Lighter than join: no loading flag, analytics or subscribe, startMuted keeps its default,
    // and chats are refreshed rather than emitted. Errors are reported and logged but never
    // rethrown.
    suspend fun rejoin() {
        try {
            val retryAction = rejoinAction ?: error("rejoin: null retry action")
            val joinUseCase = getJoinUseCase(retryAction)

            val liveContent = joinUseCase.joinApi(retryAction) ?: error("join: null content")

            val artistPromos = fetchArtistPromoUseCase.fetchArtistPromoIfRequired(liveContent.channel)
            liveContent.station?.let { liveContentUseCase.setParties(it) }
            liveContentUseCase.emit(liveContent, artistPromos = artistPromos)

            // Station is checked only after emit, so content without a station is still emitted
            // before the error is raised.
            val station = liveContent.station ?: error("rejoin: live content without station $liveContent")
            liveContentUseCase.refreshChats(station.chatStatus, station.id)
            voiceNotePlayer.autoRotationInterval = liveContent.channel?.voiceNoteInterval
        } catch (e: Exception) {
            activeLiveContentUseCase.onJoinError(e)
            Lumber.e(e, "Failed to rejoin live content")
        }
    }

    // The when has no else branch, so it compiles only while these two types cover every
    // JoinAction; each Lazy builds its use case on first get.
    private fun getJoinUseCase(action: JoinAction): JoinUseCase {
        return when (action) {
            is JoinStationAction -> joinStationUseCase.get()
            is JoinChannelAction -> joinChannelUseCase.get()
        }
    }
}
