/*
 * Fills a small recent-station item, inflated from item_recent_station in init, with just name,
 * thumbnail and broadcast state. Unlike the card views, its click setter can also clear a
 * listener.
 */
package com.talsalor.app.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.discovery.model.DiscoveryStation.BroadcastState
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.setThrottledOnClickListener
import com.talsalor.app.shared.view.TalsalorView
import kotlinx.android.synthetic.main.item_recent_station.view.*

class RecentStationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_recent_station, this)
    }

    fun setItem(station: DiscoveryStation) {
        stationName.text = station.name
        avatar.image = station.imageThumbnail
        avatar.state = station.broadcastState.toAvatarState()
    }

    // The listener goes on this whole view, not on cardView; null clears the earlier one.
    fun setOnClickListener(listener: ((View) -> Unit)?) {
        if (listener != null) {
            setThrottledOnClickListener(listener)
        } else {
            // The cast picks View's own OnClickListener overload, since a bare null would also
            // match this class's lambda setter.
            super.setOnClickListener(null as View.OnClickListener?)
            // Passing null to View.setOnClickListener leaves clickable as it was, so it is turned
            // off here to stop the item taking clicks.
            isClickable = false
        }
    }

    // With no else branch, a new BroadcastState subtype fails to compile here until it is mapped.
    private fun BroadcastState.toAvatarState(): AvatarImageView.State = when (this) {
        is BroadcastState.Offline -> AvatarImageView.State.Normal
        is BroadcastState.Online -> AvatarImageView.State.Online()
    }

}
