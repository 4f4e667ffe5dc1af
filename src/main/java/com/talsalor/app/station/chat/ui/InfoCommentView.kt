/*
 * Shows one informational message in the chat list, inflating its layout at construction so
 * setMessage can fill it at once.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class InfoCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.item_comment_info, this)
    }

    /**
     * requireViewById throws if the layout lacks a message view.
     */
    fun setMessage(text: String) {
        requireViewById<TextView>(R.id.message).text = text
    }
}
