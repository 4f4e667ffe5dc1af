/*
 * Response body of getShareMetadata: the share's type and its id.
 */
package com.talsalor.app.main.service

class ShareMetadataResponse(
    val shareType: String,
    val typeId: Long
)
