/*
 * Converts GIFs between Giphy SDK media, server responses, the app's Gif model and the request
 * sent to attach one to a thread. Each conversion to Gif returns null when a required URL or
 * dimension is missing.
 */
package com.talsalor.app.gif.mapper

import com.giphy.sdk.core.models.Media
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.gif.model.GifAttachmentRequest
import com.talsalor.app.gif.model.GifResponse
import com.talsalor.app.threads.model.request.ThreadsAttachmentRequest

/**
 * Maps a [Media] to an attachment [Gif]
 * @return A [Gif] model if [Media] has the required data
 */
fun Media.toGifModel(): Gif? {
    // Width and height come from the first present rendition among fixed-height, downsized and
    // original. That same rendition supplies largeUrl.
    val fullSpectrumImage = images.fixedHeight ?: images.downsized ?: images.original

    val width = fullSpectrumImage?.width
    val height = fullSpectrumImage?.height
    val gifUrl = images.fixedWidth?.webPUrl

    // Only fixedWidth's WebP URL is strictly required. largeUrl and previewUrl fall back to it.
    return if (
        gifUrl != null && width != null && height != null
    ) {
        Gif(
            id = this.id,
            downsizedUrl = gifUrl,
            largeUrl = fullSpectrumImage?.webPUrl ?: gifUrl,
            previewUrl = images.downsizedSmall?.webPUrl ?: gifUrl,
            width = width,
            height = height
        )
    } else null
}

fun Gif.toGifAttachmentRequest(): ThreadsAttachmentRequest {
    return ThreadsAttachmentRequest(
        listOf(
            GifAttachmentRequest(giphyId = id)
        )
    )
}

fun GifResponse.toModel(): Gif? {
    return if (giphyId != null && downsizedUrl != null && width != null && height != null) {
        Gif(
            id = giphyId,
            downsizedUrl = downsizedUrl,
            width = width,
            height = height,
            largeUrl = largeUrl ?: downsizedUrl,
            previewUrl = previewUrl ?: downsizedUrl
        )
    } else {
        null
    }
}
