/*
 * A GIF shown in chat, with its id, rendition URLs and pixel size.
 */
package com.talsalor.app.gif.model

data class Gif(
    val id: String,
    val downsizedUrl: String,
    val largeUrl: String,
    val previewUrl: String,
    val width: Int,
    val height: Int
)
