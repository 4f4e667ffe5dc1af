/*
 * Displays a plain status line in the chat. The component injects this view before the
 * item_comment_chat_status layout is inflated, and setMessage replaces the text on each call.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class ChatStatusCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        component.inject(this)
        inflate(context, R.layout.item_comment_chat_status, this)
    }

    fun setMessage(msg: String) {
        requireViewById<TextView>(R.id.message)
            .text = msg
    }
}
