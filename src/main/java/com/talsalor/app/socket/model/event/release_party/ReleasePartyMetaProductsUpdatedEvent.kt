/*
 * Handles the metaproducts-updated socket event by parsing the payload and checking it against the
 * release party currently held by the state reducer. State changes only when the payload's
 * releasePartyId equals that party's id. In that case, non-empty exclusives replace the
 * repository's list and call cycleBannersIfNone, and the product list is marked stale either way.
 * Mismatched ids and payloads that parse to null are only logged.
 */
package com.talsalor.app.socket.model.event.release_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.release_party.mapper.toModel
import com.talsalor.app.release_party.model.response.ReleasePartyProductsUpdatedResponse
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ReleasePartyMetaProductsUpdatedEvent @Inject constructor(
    private val adapter: JsonAdapter<ReleasePartyProductsUpdatedResponse>,
    private val exclusivesRepo: ReleasePartyExclusivesRepo,
    private val chatBannerUseCase: ChatBannerUseCase,
    private val releasePartyReducer: ReleasePartyStateReducer,
    private val releasePartyUseCase: ReleasePartyUseCase
) : SocketEvent {
    override val eventName: String = "buyingPartyMetaproductsUpdated"

    override suspend fun onEvent(eventData: String) {
        val data = adapter.fromJson(eventData)?.toModel()

        if (data != null) {
            val releaseParty = releasePartyReducer.releaseParty
            // A null current party also fails this check, so events that arrive while the reducer
            // holds no party go to the logging branch.
            if (releaseParty != null && data.releasePartyId == releaseParty.id) {
                // An empty exclusives list leaves the repository's existing exclusives in place
                // rather than clearing them.
                if (data.exclusives.isNotEmpty()) {
                    exclusivesRepo.exclusiveProducts.value = data.exclusives
                    chatBannerUseCase.cycleBannersIfNone()
                }
                releasePartyUseCase.markProductListIsStale()
            } else {
                Lumber.e(IllegalStateException("received ${data.releasePartyId} id in wrong release party"))
            }
        } else {
            Lumber.e(IllegalStateException("invalid event ReleasePartyMetaProductsUpdatedEvent"))
        }
    }
}
