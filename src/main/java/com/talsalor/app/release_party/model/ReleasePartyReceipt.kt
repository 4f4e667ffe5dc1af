/*
 * Immutable record that pairs a non-null receipt URL with a release party ID.
 */
package com.talsalor.app.release_party.model

data class ReleasePartyReceipt(
    val receiptUrl: String,
    val releasePartyId: Long
)
