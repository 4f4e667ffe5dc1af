/*
 * Builds a share model only when url is present, else returns null; a missing viewData leaves
 * title, description and image null.
 */
package com.talsalor.app.live_content.mapper

import com.talsalor.app.live_content.model.business.ShareLiveContentModel
import com.talsalor.app.live_content.model.response.ShareLiveContentResponse

internal fun ShareLiveContentResponse.toModel() = url?.let {
    ShareLiveContentModel(
        linkUrl = url,
        title = viewData?.title,
        description = viewData?.description,
        imageUrl = viewData?.imageUrl
    )
}
