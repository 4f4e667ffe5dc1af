/*
 * Shows a track-options dialog filled in from a TrackInfo. The title and artist fall back to
 * placeholder strings when they are missing, and the cover image loads only when the track has an
 * image URL.
 */
package com.talsalor.app.station.active.ui

import android.view.View
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.dialog.TalsalorDialogView
import javax.inject.Inject

class TrackOptionsDialogView(
    activity: TalsalorActivity,
    trackInfo: TrackInfo
) : TalsalorDialogView(activity) {
    @Inject lateinit var getTrackInfo: GetTrackInfo

    init {
        // Injection runs before anything else in init so the injected members are set.
        component.inject(this)

        requireViewById<TextView>(R.id.title).text = trackInfo.title ?: resources.getString(R.string.track_title_na)
        requireViewById<TextView>(R.id.artist).text = trackInfo.artist ?: resources.getString(R.string.track_artist_na)

        // If imageUrl is null, nothing is loaded and the cover view keeps its layout default.
        trackInfo.imageUrl?.let { url ->
            imageLoader.loadImageUrl(findViewById(R.id.cover), url)
        }
    }

    override fun getContentView(): View {
        return inflateContentView(R.layout.dialog_track_options)
    }
}
