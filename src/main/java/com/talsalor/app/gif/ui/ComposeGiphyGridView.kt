/*
 * Hosts the Giphy SDK's GiphyGridView in Compose through AndroidView. The factory builds the view
 * once, setting its padding, content and selection callback, while update pushes the current
 * GPHContent on each recomposition. A selected Media goes through toGifModel and then to onSelect,
 * or is logged when that conversion returns null.
 */
package com.talsalor.app.gif.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.views.GPHGridCallback
import com.giphy.sdk.ui.views.GiphyGridView
import com.talsalor.app.gif.mapper.toGifModel
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.util.Lumber

@Composable
fun ComposeGiphyGridView(
    content: GPHContent,
    modifier: Modifier = Modifier,
    onSelect: (Gif) -> Unit,
) {
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            GiphyGridView(ctx).apply {
                setCellPadding(20)
                setContent(content)
                setCallback(object : GPHGridCallback {
                    // Result counts are ignored; only selections are handled.
                    override fun contentDidUpdate(resultCount: Int) {}

                    override fun didSelectMedia(media: Media) {
                        val gif = media.toGifModel()
                        if (gif != null) {
                            onSelect(gif)
                        } else {
                            Lumber.w("didSelectMedia: null gif model for $media")
                        }
                    }
                })
            }
        },
        update = { it.setContent(content) },
    )
}
