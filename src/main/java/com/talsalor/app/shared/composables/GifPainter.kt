/*
 * Returns a remembered Coil painter for the given model, loaded through the image loader that
 * GifImageLoader builds from the current context instead of Coil's default loader.
 */
package com.talsalor.app.shared.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import com.talsalor.app.gif.GifImageLoader

@Composable
fun rememberGifPainter(
    model: Any?,
): AsyncImagePainter {
    val imageLoader = GifImageLoader
    return rememberAsyncImagePainter(
        model = model,
        imageLoader = imageLoader.gifImageLoader(LocalContext.current),
    )
}
