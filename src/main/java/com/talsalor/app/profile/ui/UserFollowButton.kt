/*
 * A follow toggle button that sends throttled clicks to an injected UserFollowViewModel and
 * redraws itself from that view model's state stream. The caller must call start to give the user,
 * the initial following flag and whether it sits in a dialog; the view model then emits states
 * that updateState turns into the button's activation, text, accessibility description and icon.
 */
package com.talsalor.app.profile.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.station.active.ui.ActiveStationActivity
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.view_user_follow.view.button

import javax.inject.Inject

class UserFollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject lateinit var viewModel: UserFollowViewModel

    private var state: UserFollowViewModel.State = UserFollowViewModel.State.Requesting

    private var fromDialog: Boolean = false

    init {
        // Injection runs before the subscriptions below, because they read the lateinit viewModel
        // and would throw if it were not yet set.
        component.inject(this)
        FrameLayout.inflate(context, R.layout.view_user_follow, this)

        // Both subscriptions end at the host activity's ON_DESTROY.
        button.clicksThrottled()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { viewModel.buttonClicked() }

        viewModel.state()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { updateState(it) }
    }

    fun start(user: User, isFollowing: Boolean, fromDialog: Boolean = false) {
        // Stored before initialDataReceived so screenFromActivity, called as an argument on the
        // next line, already sees the new value.
        this.fromDialog = fromDialog
        viewModel.initialDataReceived(user, screenFromActivity(), isFollowing)
    }

    private fun updateState(state: UserFollowViewModel.State) {
        this.state = state
        button.isActivated = state == UserFollowViewModel.State.Following
        button.text = when (state) {
            UserFollowViewModel.State.NotFollowing -> resources.getString(R.string.user_follow)
            UserFollowViewModel.State.Requesting -> resources.getString(R.string.user_follow_requesting)
            // Following shows no text and relies on the icon set below, while the content
            // description still names the state for screen readers.
            UserFollowViewModel.State.Following -> null
        }
        button.contentDescription = when (state) {
            UserFollowViewModel.State.NotFollowing -> resources.getString(R.string.user_follow)
            UserFollowViewModel.State.Requesting -> resources.getString(R.string.user_follow_requesting_description)
            UserFollowViewModel.State.Following -> resources.getString(R.string.user_following)
        }
        // Only Following gets an icon; the other states pass resource id 0 so any previous icon is
        // cleared.
        button.setIconResource(
            when (state) {
                UserFollowViewModel.State.Following -> R.drawable.ic_following
                else -> 0
            }
        )
    }

    private fun screenFromActivity(): Screen {
        // ProfileActivity maps to Profile, ActiveStationActivity to ActiveStation unless
        // fromDialog is true (then AccountPopup), and any other host falls back to AccountPopup.
        return when (val activity = activity) {
            is ProfileActivity -> Screen.Profile
            is ActiveStationActivity -> if (!fromDialog) Screen.ActiveStation else Screen.AccountPopup
            else -> Screen.AccountPopup
        }
    }
}
