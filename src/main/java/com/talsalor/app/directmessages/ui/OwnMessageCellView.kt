/*
 * Cell view for a direct message sent by the user's own account. The cell_own_message layout is
 * inflated into it on construction. setItem fills in the avatar from fromAccount and the body from
 * the message's base text.
 */
package com.talsalor.app.directMessages.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.directMessages.model.DirectMessage
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.view.TalsalorView

class OwnMessageCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.cell_own_message, this)
    }

    fun setItem(entry: DirectMessage) {
        // With a null fromAccount the avatar keeps whatever it currently shows.
        entry.fromAccount?.let {
            findViewById<AvatarImageView>(R.id.avatar)!!.setUser(it)
        }
        // Only baseText is shown. The !! throws if the layout has no body view.
        findViewById<TextView>(R.id.body)!!.text = entry.text.baseText
    }
}
