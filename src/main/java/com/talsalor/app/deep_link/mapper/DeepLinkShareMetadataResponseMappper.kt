/*
 * Converts the share-metadata response into the business model, dropping entries that lack the two
 * required fields.
 */
package com.talsalor.app.deep_link.mapper

import com.talsalor.app.deep_link.model.business.DeepLinkShareMetaData
import com.talsalor.app.deep_link.model.response.DeepLinkShareMetadataResponse

fun DeepLinkShareMetadataResponse.toModel(): DeepLinkShareMetaData? {
    // Returns null if shareType or typeId is missing; for example, typeId 5 with shareType null
    // gives null, while stationId and channelId may stay null.
    return if (shareType == null || typeId == null) null
    else DeepLinkShareMetaData(
        shareType = shareType,
        stationId = stationId,
        channelId = params?.channelId,
        typeId = typeId
    )
}
