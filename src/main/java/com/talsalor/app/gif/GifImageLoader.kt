/*
 * Builds one Coil ImageLoader for animated GIFs on the first request and returns that same
 * instance afterwards. The decoder is chosen by API level, and a GIF placeholder drawable is shown
 * while loading and again on failure.
 */
package com.talsalor.app.gif

import android.content.Context
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.talsalor.app.R

object GifImageLoader {
    private lateinit var instance: ImageLoader

    // region IMAGE LOADER
    fun gifImageLoader(context: Context): ImageLoader {
        return if (!this::instance.isInitialized) {
            initialize(context).also {
                instance = it
            }
        } else {
            instance
        }
    }

    private fun initialize(context: Context): ImageLoader {
        return ImageLoader.Builder(context).also {
            val registry = ComponentRegistry.Builder()

            // ImageDecoderDecoder relies on the platform ImageDecoder available from API 28 (P),
            // so older devices fall back to Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                registry.add(ImageDecoderDecoder.Factory())
            } else {
                registry.add(GifDecoder.Factory())
            }

            it.components(registry.build())
            it.placeholder(R.drawable.ic_gif_circle_24)
            it.error(R.drawable.ic_gif_circle_24)
        }.build()
    }
    // endregion
}
