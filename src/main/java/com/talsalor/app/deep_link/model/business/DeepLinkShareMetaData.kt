/*
 * Share metadata in business form; only shareType and typeId are guaranteed non-null.
 */
package com.talsalor.app.deep_link.model.business

data class DeepLinkShareMetaData(
    val shareType: String,
    val stationId: Long?,
    val channelId: Long?,
    val typeId: Long
)
