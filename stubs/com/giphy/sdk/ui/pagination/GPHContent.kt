// Stand-in for Giphy's UI SDK (com.giphy.sdk), which no registry serves: a picker over a small local list of GIFs.
package com.giphy.sdk.ui.pagination

import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Images
import com.giphy.sdk.core.models.Media

/** What a grid shows: the local GIFs whose title contains the query (all of them for a blank query). */
class GPHContent private constructor(private val query: String) {
    val results: List<Media>
        get() = localGifs.filter { query.isBlank() || it.title.orEmpty().contains(query.trim(), ignoreCase = true) }

    companion object {
        fun searchQuery(query: String) = GPHContent(query)

        /** Their files are served from the media host that the setting talsalor.giphyUrl names (none without it). */
        private val localGifs get() = listOf("hello", "thank you", "applause", "laughing", "dance", "wow").map { title ->
            val id = title.replace(' ', '-')
            Media(id, title, Images(Image(64, 64, System.getProperty("talsalor.giphyUrl")?.let { "$it$id.gif" })))
        }
    }
}
