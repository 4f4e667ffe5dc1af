/*
 * Share data made of a required link and an optional title, description and image URL.
 */
package com.talsalor.app.livecontent.model.business

data class ShareLiveContentModel(
    val linkUrl: String,
    val title: String?,
    val description: String?,
    val imageUrl: String?
)
