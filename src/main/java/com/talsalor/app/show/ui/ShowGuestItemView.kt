/*
 * Renders one show guest as an avatar whose state reflects whether that guest is broadcasting and
 * whether they are muted. setItem binds the avatar image, state and accessibility text, and makes
 * a tap open the generic user dialog for that guest.
 */
package com.talsalor.app.show.ui

import android.content.Context
import android.util.AttributeSet

import com.talsalor.app.R
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.show.model.BroadcasterState
import com.talsalor.app.show.model.ShowGuest

import kotlinx.android.synthetic.main.item_show_guest.view.*

class ShowGuestItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Inflates the item layout into this view itself, so the synthetic avatar reference exists
        // before setItem runs.
        inflate(context, R.layout.item_show_guest, this)
    }

    fun setItem(showGuest: ShowGuest) {
        avatar.image = showGuest.user.imageThumbnail
        avatar.state = showGuest.toAvatarState()
        avatar.contentDescription = showGuest.user.handle
        // Each call replaces the click listener, so a reused view opens the dialog for its latest
        // guest.
        setOnClickListener { openGuestDialog(showGuest) }
    }

    private fun openGuestDialog(showGuest: ShowGuest) {
        GenericUserDialogView(activity, showGuest.user).show()
    }

    private fun ShowGuest.toAvatarState(): AvatarImageView.State {
        // Off maps to Offline, and On maps to Online with Muted when isMuted is set; for example,
        // On with isMuted false gives Online(Speaking).
        return when (state) {
            is BroadcasterState.Off -> AvatarImageView.State.Offline
            is BroadcasterState.On -> {
                AvatarImageView.State.Online(
                    if (state.isMuted) {
                        AvatarImageView.State.Online.Mode.Muted
                    } else {
                        AvatarImageView.State.Online.Mode.Speaking
                    }
                )
            }
        }
    }
}
