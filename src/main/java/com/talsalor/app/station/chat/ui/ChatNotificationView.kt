/*
 * Shows one chat comment: avatar, author handle, relative time and a message whose user mentions
 * are styled and tappable. setItem fills the inflated item_comment layout and wires the taps. A
 * tap on the avatar opens a listener dialog for the author, a tap elsewhere on the item opens a
 * comment dialog, and a tap on a mention opens a listener dialog by user id. ChatText becomes a
 * SpannableString through private extension functions that give each feature an optional typeface
 * span and a click span.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.model.chatable.Chat
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.CustomTypefaceSpan
import com.talsalor.app.shared.ui.RelativeTimeTextView
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.station.chat.ChatText

class ChatNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.item_comment, this)
    }

    /**
     * Each call overwrites the views and listeners it touches. A chat with no user shows an empty
     * author, and taps on the avatar or the item then do nothing.
     */
    fun setItem(chat: Chat) {
        requireViewById<AvatarImageView>(R.id.avatar)
            .image = chat.user?.imageThumbnail
        requireViewById<TextView>(R.id.author)
            .text = (chat.user?.handle ?: "")
        requireViewById<RelativeTimeTextView>(R.id.time).time = chat.time
        requireViewById<TextView>(R.id.messageText).text = chat.text.toSpannableString()
        // LinkMovementMethod routes touches on the text to its ClickableSpans; without it, taps on
        // a mention would not fire.
        requireViewById<TextView>(R.id.messageText).movementMethod = LinkMovementMethod.getInstance()
        requireViewById<AvatarImageView>(R.id.avatar).setOnClickListener {
            chat.user?.let { openListenerDialog(it) }
        }
        setOnClickListener {
            chat.user?.let { openCommentDialog(chat, it) }
        }
    }

    private fun openListenerDialog(user: User) {
        ListenerDialogView(activity, user).show()
    }

    private fun openListenerDialog(userId: User.Id) {
        ListenerDialogView(activity, userId).show()
    }

    private fun openCommentDialog(chat: Chat, user: User) {
        CommentDialogView(activity, chat, user).show()
    }

    /**
     * Feature start and end offsets index into baseText and must lie within it, or setSpan throws.
     */
    private fun ChatText.toSpannableString() =
        SpannableString(baseText).also { ss ->
            features.forEach { feature ->
                feature.toSpan()?.let { span ->
                    ss.setSpan(
                        span,
                        feature.start,
                        feature.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Every feature gets a click span, even when it has no typeface span, but only
                // UserMention clicks do anything.
                ss.setSpan(
                    feature.toClickSpan(),
                    feature.start,
                    feature.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    /**
     * Only mentions get the comment text size and the mention colour; other feature types return
     * null and stay unstyled.
     */
    private fun ChatText.Feature.toSpan(): CustomTypefaceSpan? {
        return when (this) {
            is ChatText.Feature.UserMention -> CustomTypefaceSpan(
                textSize = resources.getDimension(R.dimen.text_comment),
                textColor = context.getColor(R.color.station_comment_mention)
            )
            else -> null
        }
    }

    private fun ChatText.Feature.toClickSpan() = object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (this@toClickSpan is ChatText.Feature.UserMention) {
                // Opens the dialog by id, because a mention carries only the user id and not a
                // User.
                openListenerDialog(this@toClickSpan.userId)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Remove underline
            ds.isUnderlineText = false
        }
    }
}
