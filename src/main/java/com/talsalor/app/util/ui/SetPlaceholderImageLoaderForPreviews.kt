package com.talsalor.app.util.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.ImageLoader

/**
 * Previews load no images, so this makes Coil's app-wide loader show the given drawable in place
 * of every image (while loading, on error and for a null model).
 */
@Composable
fun SetPlaceholderImageLoaderForPreviews(@DrawableRes drawableId: Int) {
    val context = LocalContext.current
    Coil.setImageLoader(
        ImageLoader.Builder(context)
            .placeholder(drawableId)
            .error(drawableId)
            .fallback(drawableId)
            .build()
    )
}
