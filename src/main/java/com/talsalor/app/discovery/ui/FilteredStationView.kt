/*
 * Renders one DiscoveryStation as a card inflated from item_filtered_station. setItem copies the
 * name, status, thumbnail and broadcast state onto child views found by id, and hands the
 * background URL to imageLoader. setOnClickListener attaches to the inner card rather than to this
 * view.
 */
package com.talsalor.app.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.view.TalsalorView

class FilteredStationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_filtered_station, this)
    }

    fun setItem(station: DiscoveryStation) {
        findViewById<TextView>(R.id.stationName)!!.text = station.name
        // True only for Online stations, so rebinding a reused view to an Offline station clears
        // it again.
        findViewById<TextView>(R.id.stationName)!!.isActivated =
            station.broadcastState is DiscoveryStation.BroadcastState.Online
        findViewById<TextView>(R.id.showStatus)!!.text = station.status
        findViewById<AvatarImageView>(R.id.avatar)!!.image = station.imageThumbnail
        findViewById<AvatarImageView>(R.id.avatar)!!.state = station.broadcastState.toAvatarState()
        imageLoader.loadStationCardBackground(findViewById(R.id.cardBackground)!!, station.imageMedium?.url)
    }

    /**
     * A null listener clears the card's current listener. Clicks go to the card, not to this view.
     */
    fun setOnClickListener(listener: ((View) -> Unit)?) {
        if (listener != null) findViewById<MaterialCardView>(R.id.cardView)!!.setOnClickListener(listener)
        else findViewById<MaterialCardView>(R.id.cardView)!!.setOnClickListener(null)
    }

    /**
     * Because this when is an expression, it must cover every BroadcastState subtype, and Online
     * builds a new State instance on each call.
     */
    private fun DiscoveryStation.BroadcastState.toAvatarState() = when (this) {
        is DiscoveryStation.BroadcastState.Offline -> AvatarImageView.State.Normal
        is DiscoveryStation.BroadcastState.Online -> AvatarImageView.State.Online()
    }
}
