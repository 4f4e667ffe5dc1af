/*
 * Shows a dialog for another user with handle, avatar, follow and report controls. The init block
 * fills the views from the given User and wires the clicks. Tapping the handle or avatar opens the
 * profile screen, and report opens the report dialog; each logs an analytics event and then hides
 * this dialog.
 */
package com.talsalor.app.show.ui

import android.view.View

import androidx.core.view.isVisible

import com.talsalor.app.R
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.report.ui.ReportUserDialogView
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.dialog.TalsalorDialogView
import com.talsalor.app.shared.model.User

import kotlinx.android.synthetic.main.dialog_generic_user.view.*

class GenericUserDialogView(
    activity: TalsalorActivity,
    user: User
) : TalsalorDialogView(activity) {
    init {
        handle.text = user.handle
        avatar.image = user.imageThumbnail

        // The follow control is hidden when the dialog shows the signed-in user's own entry.
        follow.isVisible = user.isOwnUser.not()
        // follow.start runs only when isFollowing is known; with null the control is left as
        // inflated.
        if (user.isFollowing != null) {
            follow.start(user = user, isFollowing = user.isFollowing == true, fromDialog = true)
        }

        handle.setOnClickListener { openProfile(accountId = user.id) }
        avatar.setOnClickListener { openProfile(accountId = user.id) }
        report.setOnClickListener { openReport(user) }
    }

    override fun getContentView(): View = inflateContentView(R.layout.dialog_generic_user)

    private fun openProfile(accountId: User.Id) {
        activity.startActivity(ProfileActivity.getIntent(context, accountId))
        Analytics.log(Screen.ActiveStation, Event.NavigatedToProfile)
        hide()
    }

    private fun openReport(user: User) {
        Analytics.log(Screen.ActiveStation, Event.PressedReportAccount)
        ReportUserDialogView(activity, user).show()
        hide()
    }
}
