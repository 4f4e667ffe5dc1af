/*
 * The Moshi shape of the receipt event; both fields are nullable, so a payload missing either key
 * still parses.
 */
package com.talsalor.app.socket.model.event.account.release_party

import com.squareup.moshi.Json

data class ReleasePartyReceiptGeneratedEventResponse(
    @Json(name = "receipt_url") val receiptUrl: String?,
    @Json(name = "buying_party_id") val releasePartyId: Long?,
)
