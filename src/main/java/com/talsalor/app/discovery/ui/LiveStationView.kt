/*
 * Fills a live station card: setItem copies a DiscoveryStation's name, status, guests, thumbnail
 * and broadcast state into views inflated from item_live_station in init. It also has imageLoader
 * draw the background from the medium image URL. Clicks reach cardView through a throttled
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
import kotlinx.android.synthetic.main.item_live_station.view.*

class LiveStationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_live_station, this)
    }

    fun setItem(station: DiscoveryStation) {
        stationName.text = station.name

        // Any broadcast state other than Offline shows the on-air badge.
        onair.visibility = if (station.broadcastState is BroadcastState.Offline) GONE else VISIBLE

        // A null or empty guest list hides both the label and the names, so the label never shows
        // without names.
        featLabel.visibility = if (station.guests?.any() == true) VISIBLE else GONE
        featGuests.visibility = if (station.guests?.any() == true) VISIBLE else GONE
        featGuests.text = loadFeats(station.guests)

        showStatus.text = station.status

        avatar.image = station.imageThumbnail
        avatar.state = station.broadcastState.toAvatarState()

        imageLoader.loadStationCardBackground(cardBackground, station.imageMedium?.url)
    }

    fun setOnClickListener(listener: ((View) -> Unit)?) {
        // A null listener is ignored, leaving any earlier one on cardView in place.
        listener?.let {
            cardView.setThrottledOnClickListener(it)
        }
    }

    private fun loadFeats(feats: List<String>?): String {
        // Null becomes an empty string; a list of "A" and "B" gives "A, B".
        return feats.orEmpty().joinToString(", ")
    }

    private fun BroadcastState.toAvatarState(): AvatarImageView.State = when (this) {
        is BroadcastState.Offline -> AvatarImageView.State.Normal
        is BroadcastState.Online -> AvatarImageView.State.Online()
    }

}
