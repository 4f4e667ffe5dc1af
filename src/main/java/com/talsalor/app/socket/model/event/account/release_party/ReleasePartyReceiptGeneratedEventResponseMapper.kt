/*
 * Converts the parsed event into a ReleasePartyReceipt, and returns null as soon as either field
 * is null.
 */
package com.talsalor.app.socket.model.event.account.release_party

import com.talsalor.app.release_party.model.ReleasePartyReceipt

internal fun ReleasePartyReceiptGeneratedEventResponse.toModel(): ReleasePartyReceipt? {
    return ReleasePartyReceipt(
        receiptUrl = receiptUrl ?: return null,
        releasePartyId = releasePartyId ?: return null,
    )
}
