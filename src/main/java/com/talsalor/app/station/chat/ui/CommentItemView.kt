/*
 * Renders one chat comment as a list row: avatar, author handle, relative time and formatted
 * message text, plus a background marking comments that mention the owner. Taps lead to dialogs:
 * the row opens CommentDialogView, and the avatar opens ListenerDialogView. Both do nothing when
 * the comment has no user.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.model.chatable.Chat
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.RelativeTimeTextView
import com.talsalor.app.shared.view.TalsalorView
import javax.inject.Inject

class CommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var formatter: ChatTextFormatter

    /**
     * Looked up on every read instead of being stored.
     */
    private val mentionBackground: View
        get() = findViewById(R.id.mentionBackground)

    init {
        // Injection comes before inflation so formatter is ready for setItem.
        component.inject(this)
        inflate(context, R.layout.item_comment, this)
    }

    fun setItem(chat: Chat) {
        resources
        requireViewById<AvatarImageView>(R.id.avatar).image = chat.user?.imageThumbnail
        requireViewById<TextView>(R.id.author).text = chat.user?.handle.orEmpty()
        requireViewById<RelativeTimeTextView>(R.id.time).time = chat.time
        // The formatter gets two callbacks: the first opens this chat's comment dialog, and the
        // second passes its argument to openListenerDialog. LinkMovementMethod on the next line
        // lets the resulting clickable spans receive taps.
        requireViewById<TextView>(R.id.messageText).text = formatter(chat.text, { openCommentDialog(chat) }, { openListenerDialog(it) })
        requireViewById<TextView>(R.id.messageText).movementMethod = LinkMovementMethod.getInstance()
        requireViewById<AvatarImageView>(R.id.avatar).setOnClickListener { openListenerDialog(chat) }
        setOnClickListener { openCommentDialog(chat) }
    }

    fun setMentionsOwner(mentioned: Boolean) {
        mentionBackground.visibility = if (mentioned) View.VISIBLE else View.GONE
    }

    private fun openListenerDialog(chat: Chat) {
        chat.user?.let { user -> ListenerDialogView(activity, user).show() }
    }

    private fun openListenerDialog(accountId: User.Id) {
        ListenerDialogView(activity, accountId).show()
    }

    private fun openCommentDialog(chat: Chat) {
        chat.user?.let { user -> CommentDialogView(activity, chat, user).show() }
    }
}
