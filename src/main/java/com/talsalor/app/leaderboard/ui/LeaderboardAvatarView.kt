/*
 * Avatar image for a leaderboard row, with an on-air tag shown only while the view is activated.
 * ItemLeaderView activates it when the user's station has broadcast settings.
 */
package com.talsalor.app.leaderboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talsalor.app.R
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.view.TalsalorView

class LeaderboardAvatarView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Setting the image also loads its url at once, and a null image loads with a null url.
     */
    var image: Image? = null
        set(value) {
            field = value
            loadImage(value?.url)
        }

    init {
        inflate(context, R.layout.view_leaderboard_avatar_image, this)
    }

    fun loadImage(url: String?) {
        imageLoader.loadAvatar(findViewById(R.id.image_view)!!, url)
    }

    /**
     * Passes the activated state on to the image view. The on-air tag is shown only while
     * activated and is otherwise removed from the layout.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        findViewById<ImageView>(R.id.image_view)!!.isActivated = activated
        findViewById<TextView>(R.id.on_air_tag)!!.visibility = if (activated) View.VISIBLE else View.GONE
    }
}
