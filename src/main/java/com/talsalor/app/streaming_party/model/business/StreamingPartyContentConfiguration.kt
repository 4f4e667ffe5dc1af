/*
 * Texts shown for a streaming party; only the detail sheet description may be null.
 */
package com.talsalor.app.streaming_party.model.business

data class StreamingPartyContentConfiguration(
    val statusBarText: String,
    val detailSheetTitle: String,
    val detailSheetDescription: String?,
    val detailSheetFooter: String,
)
