/*
 * Renders a Show card from item_generic_show. setItem fills the host handle, duration, description
 * and talk-only icon, loads the background, rebuilds a row of at most FIRST_AVAILABLE_GUESTS guest
 * avatars and makes a card click open ShowActivity tagged with Screen.Home. setPosition sets the
 * rank label separately and can be called independently of setItem.
 */
package com.talsalor.app.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.StationType
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.show.ui.ShowActivity

class GenericShowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_generic_show, this)
    }

    fun setItem(show: Show) {
        findViewById<TextView>(R.id.stationName)!!.text = show.user.handle
        findViewById<TextView>(R.id.showDuration)!!.text = getDurationString(show)
        findViewById<TextView>(R.id.showStatus)!!.text = show.description
        // The talk icon is visible only for TalkOnly shows and is hidden for every other type.
        findViewById<ImageView>(R.id.talk)!!.isVisible = show.type == StationType.TalkOnly
        imageLoader.loadShowCardBackground(findViewById(R.id.cardBackground)!!, show.cardBackgroundImage?.url)

        // The row is cleared before avatars are added, so rebinding a reused view does not stack
        // the previous show's guests.
        findViewById<LinearLayout>(R.id.guestListImages)!!.removeAllViews()
        // Only the first 7 guest images are shown. A shorter list gives fewer avatars, and an
        // empty list leaves the row empty.
        show.guestImages.take(FIRST_AVAILABLE_GUESTS).forEach {
            val avatar = AvatarImageView(context)
            avatar.state = AvatarImageView.State.Online()
            avatar.layoutParams = ViewGroup.LayoutParams(
                resources.getDimension(R.dimen.guest_avatar_size).toInt(),
                resources.getDimension(R.dimen.guest_avatar_size).toInt(),
            )
            avatar.image = it
            // The plain LayoutParams is wrapped in MarginLayoutParams, which keeps its width and
            // height, so that marginEnd can be set between the avatars.
            avatar.layoutParams = ViewGroup.MarginLayoutParams(avatar.layoutParams).also {
                it.marginEnd = resources.getDimension(R.dimen.guest_avatar_margin).toInt()
            }

            findViewById<LinearLayout>(R.id.guestListImages)!!.addView(avatar)
        }

        // Each setItem call replaces the listener, so a click opens the show most recently bound.
        findViewById<MaterialCardView>(R.id.cardView)!!.setOnClickListener {
            openShow(show)
        }
    }

    fun setPosition(position: Int) {
        findViewById<TextView>(R.id.showPosition)!!.text = context.getString(R.string.hashtag, position)
    }

    private fun openShow(show: Show) {
        ShowActivity.start(activity, show.id, Screen.Home)
    }
    
    companion object {
        private const val FIRST_AVAILABLE_GUESTS = 7
    }

    /**
     * When durationHours is above zero, both parts go into the hours-and-minutes string. Otherwise
     * only minutes are shown, for example hours 0 and minutes 45 give elapsed_time_mins with 45.
     */
    private fun getDurationString(show: Show) = when {
        show.durationHours > 0 -> context.getString(
            R.string.show_duration_hours_and_minutes,
            show.durationHours.toInt(),
            show.durationMinutes.toInt()
        )
        else -> context.getString(R.string.elapsed_time_mins, show.durationMinutes.toInt())
    }
}
