/*
 * Warms the injected ImageLoader's caches by enqueuing fire-and-forget requests that have no
 * target.
 */
package com.talsalor.app.shared.use_case

import android.content.Context
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ImagePreloadUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val imageLoader: ImageLoader
) {
    /**
     * The returned Disposable lets the caller cancel or await this one request.
     */
    fun preloadImage(url: String): Disposable {
        return imageLoader.enqueue(createImageRequest(url))
    }

    /**
     * Each enqueue returns a Disposable that is thrown away here, so these requests cannot be
     * cancelled one by one.
     */
    fun preloadImages(urls: List<String>) {
        urls.forEach {
            imageLoader.enqueue(createImageRequest(it))
        }
    }

    private fun createImageRequest(url: String): ImageRequest {
        return ImageRequest.Builder(context)
            .data(url)
            .build()
    }
}
