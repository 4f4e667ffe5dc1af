/*
 * Fills a most-streamed station card from a DiscoveryStation with name, status, avatar, background
 * and trailer preview URL, using views inflated from item_most_streamed_station in init. It has no
 * guests or on-air badge, but it does have a rank label. setPosition is separate from setItem, so
 * the two may be called in either order.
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
import kotlinx.android.synthetic.main.item_most_streamed_station.view.*

class MostStreamedStationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_most_streamed_station, this)
    }

    fun setItem(station: DiscoveryStation) {
        stationName.text = station.name
        showStatus.text = station.status
        avatar.image = station.imageThumbnail
        avatar.state = station.broadcastState.toAvatarState()

        imageLoader.loadStationCardBackground(cardBackground, station.imageMedium?.url)
        preview.url = station.trailerUrl
    }

    fun setOnClickListener(listener: ((View) -> Unit)?) {
        listener?.let {
            cardView.setThrottledOnClickListener(it)
        }
    }

    fun setPosition(position: Int) {
        // The position goes in unchanged as the format argument of R.string.hashtag, so a caller
        // wanting rank 3 shown passes 3.
        showPosition.text = context.getString(R.string.hashtag, position)
    }

    private fun BroadcastState.toAvatarState(): AvatarImageView.State = when (this) {
        is BroadcastState.Offline -> AvatarImageView.State.Normal
        is BroadcastState.Online -> AvatarImageView.State.Online()
    }

}
