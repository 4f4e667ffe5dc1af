/*
 * Inflates the search hit layout and fills it from a User in one of three modes: on air, later, or
 * plain account. Each setter first calls resetCell, so a cell moved between modes keeps no visible
 * field from the mode before, and then shows only what its own mode needs.
 */
package com.talsalor.app.discovery.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.leaderboard.ui.LeaderboardAvatarView
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.orUnanticipatedDefault
import com.talsalor.app.shared.view.TalsalorView

/**
 * Used for the various Hit rows in the Station Search result,
 * i.e. On Air stations, Later stations, People
 */
class StationSearchHitCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        FrameLayout.inflate(context, R.layout.cell_station_search_hit, this)
    }

    /**
     * On air mode activates the avatar and passes the null-safe chain through the station's
     * broadcast settings to orUnanticipatedDefault, with a string resource as the fallback.
     */
    fun setAccountOnAir(account: User) {
        resetCell()
        findViewById<LeaderboardAvatarView>(R.id.avatar)!!.image = account.imageThumbnail
        findViewById<LeaderboardAvatarView>(R.id.avatar)!!.isActivated = true
        findViewById<TextView>(R.id.handle)!!.text = account.handle
        findViewById<TextView>(R.id.description)!!.text = account.fullStation?.broadcastSettings?.description.orUnanticipatedDefault(
            context.getString(R.string.unanticipated_default_broadcast_description)
        )
        findViewById<TextView>(R.id.description)!!.visibility = View.VISIBLE
    }

    /**
     * Later mode reads both description and time from the station's show, each with its own string
     * resource default, and shows the timestamp label; the avatar stays deactivated from
     * resetCell.
     */
    fun setAccountOnLater(account: User) {
        resetCell()
        findViewById<LeaderboardAvatarView>(R.id.avatar)!!.image = account.imageThumbnail
        findViewById<TextView>(R.id.handle)!!.text = account.handle
        findViewById<TextView>(R.id.description)!!.text = account.fullStation?.show?.description.orUnanticipatedDefault(
            context.getString(R.string.unanticipated_default_broadcast_description)
        )
        findViewById<TextView>(R.id.timestamp)!!.text = account.fullStation?.show?.time?.toString().orUnanticipatedDefault(
            context.getString(R.string.unanticipated_default_show_time)
        )
        findViewById<LinearLayout>(R.id.timestampLabel)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.description)!!.visibility = View.VISIBLE
    }

    /**
     * Only avatar and handle are set; description and timestamp label stay hidden from resetCell.
     */
    fun setAccount(account: User) {
        resetCell()
        findViewById<LeaderboardAvatarView>(R.id.avatar)!!.image = account.imageThumbnail
        findViewById<TextView>(R.id.handle)!!.text = account.handle
    }

    /**
     * A listener is always installed, even for a null fn, so clicks then do nothing instead of the
     * listener being removed.
     */
    fun setOnClick(fn: (() -> Unit)?) {
        setOnClickListener { fn?.invoke() }
    }

    /**
     * The avatar image and description text are not cleared here; every setter overwrites the
     * image, and the description is hidden until a mode that sets it shows it.
     */
    private fun resetCell() {
        findViewById<LeaderboardAvatarView>(R.id.avatar)!!.isActivated = false
        findViewById<TextView>(R.id.description)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.timestampLabel)!!.visibility = View.GONE
        findViewById<TextView>(R.id.handle)!!.text = ""
    }
}
