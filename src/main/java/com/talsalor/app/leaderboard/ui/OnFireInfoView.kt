/*
 * Displays one user's avatar, handle and station status inside the leaderboard's bottom sheet and
 * passes its button tap to a caller-supplied listener. setData can be called again on the same
 * instance, refreshing every field and setting the listener again.
 */
package com.talsalor.app.leaderboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.talsalor.app.R
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.setThrottledOnClickListener
import com.talsalor.app.shared.view.TalsalorView
import kotlinx.android.synthetic.main.view_on_fire_info.view.*

@SuppressLint("ViewConstructor")
class OnFireInfoView(context: Context) : TalsalorView(context) {

    init {
        component.inject(this)
        // Inflates the layout as children of this view.
        FrameLayout.inflate(context, R.layout.view_on_fire_info, this)
    }

    fun setData(user: User, listener: (View) -> Unit) {
        station_avatar.loadImage(user.imageThumbnail?.url)
        // No station, or a station without broadcast settings, leaves the avatar deactivated.
        station_avatar.isActivated = user.station?.broadcastSettings != null
        station_title.text = user.handle
        station_description.text = user.station?.status
        station_button.setThrottledOnClickListener(listener)
    }
}
