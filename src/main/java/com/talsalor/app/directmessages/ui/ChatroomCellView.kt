/*
 * Renders one chatroom row: it inflates its own layout into itself, setAvatar fills the handle and
 * avatar from a User, and setItem fills the latest-message preview and elapsed time from a
 * Chatroom. A tap only opens the conversation once both setters have run, because the click
 * handler needs both stored values.
 */
package com.talsalor.app.directMessages.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.directMessages.model.Chatroom
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.view.TalsalorView
import kotlinx.android.synthetic.main.cell_chatroom.view.*

class ChatroomCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TalsalorView(context, attrs, defStyleAttr) {

    // Kept so the click handler can pass this handle as the conversation title.
    private var user: User? = null
    private var entry: Chatroom? = null

    init {
        FrameLayout.inflate(context, R.layout.cell_chatroom, this)
    }

    fun setAvatar(user: User) {
        this.user = user

        (handle as TextView).text = user.handle
        (avatar as AvatarImageView).setUser(user)
    }

    fun setItem(entry: Chatroom) {
        this.entry = entry

        // No latest message, or one without text, gives an empty string, which then hides the
        // preview.
        sample.text = entry.latestMessage?.text?.baseText ?: ""
        sample.visibility = if (sample.text.isNotBlank()) View.VISIBLE else View.GONE

        // Hidden when the timestamp view is null or the chatroom has no latest message, since
        // there is no time to show.
        if (timestamp != null && entry.latestMessage != null) {
            timestamp.text = DateTimeFormatter.formatElapsed(context, entry.latestMessage!!.time, true, false)
            timestamp.visibility = View.VISIBLE
        } else {
            timestamp.visibility = View.GONE
        }

        // The handler reads the stored fields at tap time, so a reused cell opens whatever was
        // bound last.
        setOnClickListener {
            openChatroom()
        }
    }

    private fun openChatroom() {
        val user = user ?: return
        val entry = entry ?: return

        // Takes the Chatroom's first component, which getIntent receives as its Chatroom.Id.
        val (id) = entry
        activity.startActivity(DirectMessageActivity.getIntent(context, id, user.handle))
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }
}
