/*
 * Renders a station card that names the friends listening to it, inflated from
 * item_friends_in_station. setItem fills the name, the friends line, the avatar, the background
 * through imageLoader and the preview button's trailer URL. The card's clicks are throttled,
 * unlike those in the filtered variant.
 */
package com.talsalor.app.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.discovery.ui.preview.PreviewButtonView
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.setThrottledOnClickListener
import com.talsalor.app.shared.view.TalsalorView

class FriendsInStationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_friends_in_station, this)
    }

    fun setItem(station: DiscoveryStation) {
        findViewById<TextView>(R.id.stationName)!!.text = station.name
        // The friends line is hidden when the list is null or empty and shown otherwise, so a
        // reused view never keeps a stale visibility.
        findViewById<TextView>(R.id.friends)!!.isVisible = !station.friendsListening.isNullOrEmpty()
        // orEmpty turns null into an empty list, so the text becomes an empty string. For example,
        // ["Ana", "Bo"] becomes "Ana, Bo".
        val friendsList = station.friendsListening.orEmpty().joinToString(", ")
        findViewById<TextView>(R.id.friends)!!.text = friendsList
        findViewById<AvatarImageView>(R.id.avatar)!!.image = station.imageThumbnail
        findViewById<AvatarImageView>(R.id.avatar)!!.state = station.broadcastState.toAvatarState()
        imageLoader.loadStationCardBackground(findViewById(R.id.cardBackground)!!, station.imageMedium?.url)
        findViewById<PreviewButtonView>(R.id.preview)!!.url = station.trailerUrl
    }

    /**
     * A null listener clears the card's current listener. Unlike
     * FilteredStationView, clicks here are throttled.
     */
    fun setOnClickListener(listener: ((View) -> Unit)?) {
        if (listener != null) findViewById<MaterialCardView>(R.id.cardView)!!.setThrottledOnClickListener(listener)
        else findViewById<MaterialCardView>(R.id.cardView)!!.setOnClickListener(null)
    }

    /**
     * This repeats the mapping in FilteredStationView: Offline becomes Normal and Online becomes a
     * fresh Online state, and the when expression must cover every subtype.
     */
    private fun DiscoveryStation.BroadcastState.toAvatarState() = when (this) {
        is DiscoveryStation.BroadcastState.Offline -> AvatarImageView.State.Normal
        is DiscoveryStation.BroadcastState.Online -> AvatarImageView.State.Online()
    }
}
