/*
 * Shows a dialog about one chat comment's author, with handle, avatar and a follow button, and
 * wires four actions: opening the profile, replying, copying the comment and reporting the author.
 * Each action logs an analytics event for the active station screen. All actions except copying
 * then close the dialog, so the copy confirmation appears while the dialog stays open.
 */
package com.talsalor.app.station.chat.ui

import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.profile.ui.UserFollowButton
import com.talsalor.app.report.ui.ReportUserDialogView
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.dialog.TalsalorDialogView
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.model.chatable.Chat
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.copyToClipboard
import com.talsalor.app.station.chat.ChatText
import com.talsalor.app.station.chat.model.BroadcastState
import com.talsalor.app.station.chat.model.CommentAction
import com.talsalor.app.station.chat.usecase.TriggerCommentActions
import javax.inject.Inject

class CommentDialogView(
    activity: TalsalorActivity,
    chat: Chat,
    user: User,
    state: BroadcastState = BroadcastState.Offline,
) : TalsalorDialogView(activity) {

    @Inject
    lateinit var triggerCommentActions: TriggerCommentActions

    /**
     * Injection runs first so triggerCommentActions is set before any click handler can reach it.
     */
    init {
        component.inject(this)
        findViewById<TextView>(R.id.handle).setText(user.handle)
        findViewById<AvatarImageView>(R.id.avatar).image = user.imageThumbnail
        // With no state passed in, the avatar shows the Offline broadcast state.
        findViewById<AvatarImageView>(R.id.avatar).state = state.toAvatarImageState()
        // The follow button is hidden on the user's own account. It is started only when
        // isFollowing is non-null; with null it stays visible but unstarted.
        findViewById<UserFollowButton>(R.id.follow).visibility = if (!user.isOwnUser) View.VISIBLE else View.GONE
        user.isFollowing?.let { isFollowing -> findViewById<UserFollowButton>(R.id.follow).start(user, isFollowing, true) }
        findViewById<TextView>(R.id.handle).setOnClickListener { openProfile(user.id) }
        findViewById<AvatarImageView>(R.id.avatar).setOnClickListener { openProfile(user.id) }
        findViewById<MaterialButton>(R.id.reply).setOnClickListener { replyToComment(user) }
        findViewById<MaterialButton>(R.id.copy).setOnClickListener { copyComment(user.handle, chat.text) }
        findViewById<MaterialButton>(R.id.report).setOnClickListener { openReport(user) }
    }

    override fun getContentView() = inflateContentView(R.layout.dialog_comment)

    private fun openProfile(accountId: User.Id) {
        activity.startActivity(ProfileActivity.getIntent(context, accountId))
        Analytics.log(Screen.ActiveStation, Event.OpenedAccountOptions)
        hide()
    }

    private fun replyToComment(user: User) {
        // The reply is handed off as a CommentAction.Reply event; this dialog does not build the
        // reply itself.
        triggerCommentActions.trigger(CommentAction.Reply(user))
        Analytics.log(Screen.ActiveStation, Event.PressedReply)
        hide()
    }

    private fun copyComment(authorHandle: String, text: ChatText) {
        // The clipboard label carries the author's handle as the string's format argument. Only
        // the comment's baseText is copied.
        val label = resources.getString(R.string.comment_copy_label, authorHandle)
        context.copyToClipboard(
            label,
            text.baseText
        )
        messageManager.showMessage(R.string.comment_copy_done)
        Analytics.log(Screen.ActiveStation, Event.PressedCopyComment)
    }

    private fun openReport(user: User) {
        // The event is logged before the report dialog opens, and this dialog hides after showing
        // it.
        Analytics.log(Screen.ActiveStation, Event.PressedReportAccount)
        ReportUserDialogView(activity, user).show()
        hide()
    }
}
