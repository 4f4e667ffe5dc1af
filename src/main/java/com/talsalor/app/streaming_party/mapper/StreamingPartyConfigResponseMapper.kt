/*
 * Maps a config response into the business content configuration, turning null texts into empty
 * strings, except the description, which stays nullable.
 */
package com.talsalor.app.streaming_party.mapper

import com.talsalor.app.streaming_party.model.business.StreamingPartyContentConfiguration
import com.talsalor.app.streaming_party.model.response.StreamingPartyConfigResponse

internal fun StreamingPartyConfigResponse.toModel() = StreamingPartyContentConfiguration(
    statusBarText = statusBarText.orEmpty(),
    detailSheetTitle = detailSheetTitle.orEmpty(),
    detailSheetDescription = detailSheetDescription,
    detailSheetFooter = detailSheetFooter.orEmpty()
)
