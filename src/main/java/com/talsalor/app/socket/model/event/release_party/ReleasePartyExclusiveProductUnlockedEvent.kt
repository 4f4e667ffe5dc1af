/*
 * Handles the exclusives-unlocked socket event by parsing the payload with the injected Moshi
 * adapter and mapping it to a model. On success, the exclusives go to the repository, then the
 * banner use case, then the unlocked sheet, and finally the product list is marked stale. A
 * payload that yields null is logged as an IllegalStateException and changes nothing.
 */
package com.talsalor.app.socket.model.event.release_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.release_party.mapper.toModel
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.release_party.use_case.ShowExclusiveUnlockedSheetUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ReleasePartyExclusiveProductUnlockedEvent @Inject constructor(
    private val adapter: JsonAdapter<ExclusiveProductUnlockedEventResponse>,
    private val exclusivesRepo: ReleasePartyExclusivesRepo,
    private val chatBannerUseCase: ChatBannerUseCase,
    private val releasePartyUseCase: ReleasePartyUseCase,
    private val showExclusiveUnlockedSheetUseCase: ShowExclusiveUnlockedSheetUseCase
) : SocketEvent {
    override val eventName: String = "buyingPartyExclusiveProductsUnlocked"

    override suspend fun onEvent(eventData: String) {
        // The safe call makes data null whenever fromJson returns null, which sends the event to
        // the logging branch instead of touching any state.
        val data = adapter.fromJson(eventData)?.toModel()

        if (data != null) {
            exclusivesRepo.exclusiveProducts.value = data.exclusives
            chatBannerUseCase.cycleBannersIfNone()
            showExclusiveUnlockedSheetUseCase.showUnlockedSheet(data.exclusives)
            releasePartyUseCase.markProductListIsStale()
        } else {
            Lumber.e(IllegalStateException("invalid event $eventName"))
        }
    }
}
