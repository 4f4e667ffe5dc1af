/*
 * Carries what a share needs: a required link plus an optional title, description and image.
 */
package com.talsalor.app.live_content.model.business

data class ShareLiveContentModel(
    val linkUrl: String,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
)
