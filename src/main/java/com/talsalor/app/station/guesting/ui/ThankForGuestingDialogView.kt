/*
 * Shows a dialog thanking a user for guesting, filling in their handle, avatar and a follow button
 * from the given User. The views are looked up in init, so the dialog_thank_for_guesting layout
 * from getContentView must already be inflated. The done button only hides the dialog.
 */
package com.talsalor.app.station.guesting.ui

import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.profile.ui.UserFollowButton
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.dialog.TalsalorDialogView
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.AvatarImageView

class ThankForGuestingDialogView(
    activity: TalsalorActivity,
    user: User
) : TalsalorDialogView(activity) {

    init {
        requireViewById<TextView>(R.id.handle).text = user.handle
        requireViewById<AvatarImageView>(R.id.avatar).image = user.imageThumbnail
        // The follow button is hidden when the user is the current user.
        requireViewById<UserFollowButton>(R.id.follow).visibility = if (!user.isOwnUser) View.VISIBLE else View.GONE
        val following = user.isFollowing
        // The button is started only when the follow status is known; with null it keeps its
        // layout defaults.
        if (following != null) {
            requireViewById<UserFollowButton>(R.id.follow).start(user, following, true)
        }

        requireViewById<MaterialButton>(R.id.done).setOnClickListener { hide() }
    }

    override fun getContentView(): View {
        return inflateContentView(R.layout.dialog_thank_for_guesting)
    }

}
