/*
 * Handles a socket message about a generated receipt. The JSON text is parsed with the injected
 * Moshi adapter and mapped to a ReleasePartyReceipt, and then its URL is stored in
 * ReleasePartyReceiptRepo. A payload that fails to parse or lacks a field is logged and dropped,
 * and the repo is left unchanged.
 */
package com.talsalor.app.socket.model.event.account.release_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.release_party.respository.ReleasePartyReceiptRepo
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ReleasePartyReceiptGeneratedEvent @Inject constructor(
    private val releasePartyReceiptRepo: ReleasePartyReceiptRepo,
    private val adapter: JsonAdapter<ReleasePartyReceiptGeneratedEventResponse>,
) : SocketEvent {
    override val eventName = "buyingPartyReceiptGenerated"
    override suspend fun onEvent(eventData: String) {
        val response = adapter.fromJson(eventData)
        if (response == null) {
            Lumber.e("failed to parse: $eventData")
            return
        }

        // toModel returns null when either field is missing, and the return inside run leaves
        // onEvent itself, not just the block.
        val model = with(response) {
            toModel() ?: run {
                Lumber.e("invalid response: $eventData")
                return
            }
        }

        // Only the URL is stored here; toModel requires the party id to be present, but the id is
        // not used.
        releasePartyReceiptRepo.setReleasePartyReceiptUrl(model.receiptUrl)
    }
}
