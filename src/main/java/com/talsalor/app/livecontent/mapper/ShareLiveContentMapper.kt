/*
 * Maps a share response to the business model: a null url yields null, while missing viewData only
 * leaves title, description and image null.
 */
package com.talsalor.app.livecontent.mapper

import com.talsalor.app.livecontent.model.business.ShareLiveContentModel
import com.talsalor.app.livecontent.model.response.ShareLiveContentResponse

fun ShareLiveContentResponse.toModel(): ShareLiveContentModel? {
    return ShareLiveContentModel(
        linkUrl = url ?: return null,
        title = viewData?.title,
        description = viewData?.description,
        imageUrl = viewData?.imageUrl
    )
}
