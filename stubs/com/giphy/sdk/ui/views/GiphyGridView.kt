// Stand-in for Giphy's UI SDK (com.giphy.sdk), which no registry serves: a picker over a small local list of GIFs.
package com.giphy.sdk.ui.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.pagination.GPHContent

interface GPHGridCallback {
    fun contentDidUpdate(resultCount: Int)
    fun didSelectMedia(media: Media)
}

/** Lists the content's GIFs by title, one cell each; tapping a cell selects that GIF. */
class GiphyGridView(context: Context) : LinearLayout(context) {
    private var cellPadding = 0
    private var callback: GPHGridCallback? = null

    init {
        orientation = VERTICAL
    }

    fun setCellPadding(padding: Int) {
        cellPadding = padding
    }

    fun setCallback(callback: GPHGridCallback?) {
        this.callback = callback
    }

    fun setContent(content: GPHContent?) {
        removeAllViews()
        val results = content?.results.orEmpty()
        results.forEach { media ->
            addView(TextView(context).apply {
                text = media.title
                setPadding(cellPadding, cellPadding, cellPadding, cellPadding)
                setOnClickListener { callback?.didSelectMedia(media) }
            })
        }
        callback?.contentDidUpdate(results.size)
    }
}
