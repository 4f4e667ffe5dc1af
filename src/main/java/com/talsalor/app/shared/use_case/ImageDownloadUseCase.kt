/*
 * Downloads one image and returns it as a Drawable, suspending until Coil finishes the request.
 */
package com.talsalor.app.shared.use_case

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.request.ImageRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ImageDownloadUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    suspend fun download(url: String?): Drawable? {
        // A new ImageLoader is built on each call, so its memory cache is not shared with other
        // loaders.
        val imageLoader = ImageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .build()
        // A failed request, such as one with a null url, gives an ErrorResult whose drawable is
        // null here.
        return imageLoader.execute(request).drawable
    }
}
