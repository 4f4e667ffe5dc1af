/*
 * Holds the Moshi-decoded texts for a status bar and a detail sheet, each read from a snake_case
 * JSON key.
 */
package com.talsalor.app.streaming_party.model.response

import com.squareup.moshi.Json

data class StreamingPartyConfigResponse(
    @Json(name = "backend_provided_status_bar_text")
    val statusBarText: String?,
    @Json(name = "detail_sheet_title")
    val detailSheetTitle: String?,
    @Json(name = "detail_sheet_description")
    val detailSheetDescription: String?,
    @Json(name = "detail_sheet_footer")
    val detailSheetFooter: String?,
)
