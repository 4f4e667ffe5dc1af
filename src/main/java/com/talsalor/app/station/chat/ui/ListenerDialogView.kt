/*
 * Shows one user's handle, avatar with broadcast state and follow button, plus actions to open
 * their profile, report them or tag them in a comment. The dialog is built either from a User
 * already in hand, which is displayed at once, or from an id, in which case the content stays
 * hidden while the profile is fetched. Any emitted operation other than Success hides the dialog
 * instead. Each action starts its effect and then hides the dialog.
 */
package com.talsalor.app.station.chat.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.profile.ui.UserFollowButton
import com.talsalor.app.profile.usecase.GetProfile
import com.talsalor.app.report.ui.ReportUserDialogView
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.dialog.TalsalorDialogView
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.station.chat.model.BroadcastState
import com.talsalor.app.station.chat.model.CommentAction
import com.talsalor.app.station.chat.usecase.TriggerCommentActions
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ListenerDialogView : TalsalorDialogView {

  constructor(
      activity: TalsalorActivity,
      user: User,
      state: BroadcastState = BroadcastState.Offline
  ) : super(activity) {
    // Injection comes before setUser so the injected use cases are set before anything that could
    // reach them.
    component.inject(this)
    setUser(user, state)
  }

  constructor(activity: TalsalorActivity, userId: User.Id) : super(activity) {
    // Injection must precede getAndSetUser, which reads the lateinit getProfile and would throw if
    // it were still unset.
    component.inject(this)
    getAndSetUser(userId)
  }

  override fun getContentView(): View = inflateContentView(R.layout.dialog_listener)

  @Inject
  lateinit var getProfile: GetProfile

  @Inject
  lateinit var triggerCommentActions: TriggerCommentActions

  private fun getAndSetUser(userId: User.Id) {
    // INVISIBLE rather than GONE keeps the content's space in the layout, so the dialog does not
    // resize when the fetched user appears.
    findViewById<LinearLayout>(R.id.contents).visibility = View.INVISIBLE
    // Results are moved to the main thread because they touch views, and the subscription is
    // disposed when the activity reaches ON_DESTROY.
    getProfile.get(userId)
        .observeOn(AndroidSchedulers.mainThread())
        .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
        .subscribe { operation ->
          when (operation) {
            is Operation.Success -> {
              // No broadcast state is known on this path, so the avatar gets the default Offline
              // state.
              setUser(operation.result.user)
              findViewById<LinearLayout>(R.id.contents).visibility = View.VISIBLE
            }
            else -> hide()
          }
        }
  }

  private fun setUser(user: User, state: BroadcastState = BroadcastState.Offline) {
    findViewById<TextView>(R.id.handle).text = user.handle
    findViewById<AvatarImageView>(R.id.avatar).image = user.imageThumbnail
    findViewById<AvatarImageView>(R.id.avatar).state = state.toAvatarImageState()
    // A user cannot follow themselves, so the button is removed from the layout for the own user.
    findViewById<UserFollowButton>(R.id.follow).visibility = if (user.isOwnUser) View.GONE else View.VISIBLE
    // When isFollowing is null the button is left visible but never started.
    user.isFollowing?.let { findViewById<UserFollowButton>(R.id.follow).start(user, it, true) }
    findViewById<TextView>(R.id.handle).setOnClickListener { openProfile(user.id) }
    findViewById<AvatarImageView>(R.id.avatar).setOnClickListener { openProfile(user.id) }
    findViewById<MaterialButton>(R.id.report).setOnClickListener { openReport(user) }
    findViewById<MaterialButton>(R.id.tagInComment).setOnClickListener { triggerCommentTag(user) }
  }

  private fun openProfile(accountId: User.Id) {
    activity.startActivity(ProfileActivity.getIntent(context, accountId))
    hide()
  }

  private fun openReport(user: User) {
    // The press is logged before the report dialog opens, and this dialog is hidden so only the
    // report dialog stays on screen.
    Analytics.log(Screen.ActiveStation, Event.PressedReportAccount)
    ReportUserDialogView(activity, user).show()
    hide()
  }

  private fun triggerCommentTag(user: User) {
    triggerCommentActions.trigger(CommentAction.Tag(user))
    hide()
  }
}
