/*
 * Checks toModel: url becomes linkUrl, and the view data's title, description and imageUrl are
 * copied. Without a url, toModel gives null even when view data is present.
 */
package com.talsalor.app.live_content.mapper

import com.talsalor.app.live_content.model.business.ShareLiveContentModel
import com.talsalor.app.live_content.model.response.ShareLiveContentResponse
import com.talsalor.app.live_content.model.response.ShareLiveContentViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The overflow menu's share shares the link the server returns for the room.
 */
class ShareLiveContentMapperTest {

    @Test
    fun shareResponseBecomesTheLinkToShare() {
        // Every field is set, so a value dropped or swapped by the mapping makes the data-class
        // equality fail.
        val response = ShareLiveContentResponse(
            url = "https://share.example/abc",
            viewData = ShareLiveContentViewData(title = "Room", description = "Live now", imageUrl = "https://img.example/1.png"),
        )

        assertEquals(
            ShareLiveContentModel(
                linkUrl = "https://share.example/abc",
                title = "Room",
                description = "Live now",
                imageUrl = "https://img.example/1.png",
            ),
            response.toModel(),
        )
    }

    @Test
    fun responseWithoutUrlSharesNothing() {
        // Only the url is absent here; the title alone does not produce a model.
        assertNull(ShareLiveContentResponse(viewData = ShareLiveContentViewData(title = "Room")).toModel())
    }
}
