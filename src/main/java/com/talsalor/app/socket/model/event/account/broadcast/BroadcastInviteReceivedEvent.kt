/*
 * Turns a "broadcastInvite" socket payload into an invite for the current user, unless a feature
 * flag disables voice broadcasting. The JSON is decoded with Moshi, converted using the account
 * held in AccountCache, and handed to BroadcastingRepo. After that, any pending request to
 * broadcast is cleared locally.
 */
package com.talsalor.app.socket.model.event.account.broadcast

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.broadcasting.model.asBroadcastInvite
import com.talsalor.app.broadcasting.model.response.BroadcastInviteResponse
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.util.Lumber

import javax.inject.Inject

class BroadcastInviteReceivedEvent @Inject constructor(
    private val accountCache: AccountCache,
    private val broadcastingRepo: BroadcastingRepo,
    private val requestToBroadcastUseCase: RequestToBroadcastUseCase,
    private val moshi: Moshi,
    private val featureFlagReducer: FeatureFlagReducer
) : SocketEvent {
    override val eventName: String = "broadcastInvite"

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        // The flag is checked first, so while it is set no parsing or repo call happens at all.
        if (featureFlagReducer.isPhenixVoiceBroadcastingDisabled()) {
            Lumber.w("feature flagged to ignore broadcasting (guesting) invites")
            return
        }

        // Each step is null-safe: a JSON null body, or asBroadcastInvite returning null, skips
        // both calls below. Malformed JSON makes Moshi throw out of onEvent.
        moshi.adapter<BroadcastInviteResponse>()
            .fromJson(eventData)
            ?.let { response ->
                response.asBroadcastInvite(accountCache.myAccount)?.let { invite ->
                    broadcastingRepo.showInviteForStationId(invite)
                    // Runs only when an invite was produced, right after it is passed to the repo.
                    requestToBroadcastUseCase.clearLocally()
                }
            }
    }
}
