// Stand-in for Giphy's UI SDK (com.giphy.sdk), which no registry serves: a picker over a small local list of GIFs.
package com.giphy.sdk.core.models

class Image(val width: Int, val height: Int, val webPUrl: String?)

/** One rendition serves every size here. */
class Images(
    val original: Image?,
    val fixedHeight: Image? = original,
    val fixedWidth: Image? = original,
    val downsized: Image? = original,
    val downsizedSmall: Image? = original,
)

class Media(val id: String, val title: String?, val images: Images) {
    override fun toString() = "Media(id=$id, title=$title)"
}
