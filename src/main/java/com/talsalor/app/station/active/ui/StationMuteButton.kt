/*
 * Play/pause toggle for the active station that disables itself while an own broadcaster is
 * present and mirrors the playback state on its inner view. Dependencies are injected first, then
 * the layout is inflated and three subscriptions are bound to the hosting activity until it is
 * destroyed.
 */
package com.talsalor.app.station.active.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.talsalor.app.R
import com.talsalor.app.player.usecase.IsPlaying
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.station.active.usecase.OwnBroadcaster
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class StationMuteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {
    @Inject
    lateinit var isPlaying: IsPlaying

    @Inject
    lateinit var ownBroadcaster: OwnBroadcaster

    init {
        // Must run before the subscriptions below, which read the lateinit fields.
        component.inject(this)

        FrameLayout.inflate(context, R.layout.view_station_mute_button, this).run {
            val view = requireViewById<View>(R.id.stationMuteButton)

            // A present broadcaster disables the control and dims it to 60% opacity; an empty one
            // re-enables it at full opacity.
            ownBroadcaster.broadcaster
                .map { it is Optional.Some }
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    isEnabled = !it
                    alpha = if (isEnabled) 1F else 0.6F
                }

            // Clicks are dropped while disabled, using the enabled flag set by the broadcaster
            // subscription.
            view.clicksThrottled()
                .filter { isEnabled }
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                .subscribe(
                    {
                        Timber.i("Updated play state.")
                        // Only flips playback; the visual update arrives through the observe
                        // subscription below.
                        isPlaying.toggle()
                    },
                    {
                        Timber.e(it)
                    }
                )

            // Switched to the main thread because the handler changes view properties.
            isPlaying.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    // The button is marked activated while playback is paused. The content
                    // description uses the muted string only in the Paused state.
                    view.isActivated = it == IsPlaying.State.Paused
                    view.contentDescription = resources.getString(if (it == IsPlaying.State.Paused) R.string.muted else R.string.mute)
                }
        }
    }
}
