/*
 * Groups the main, medium and thumbnail image variants, each of which may be absent.
 */
package com.talsalor.app.shared.response

data class ImagesResponse(
    val main: ImageResponse? = null,
    val medium: ImageResponse? = null,
    val thumbnail: ImageResponse? = null
)
