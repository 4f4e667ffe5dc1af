/*
 * Binds a scheduled station card and keeps its notify icon in step with the user's follow state.
 * Injection in init supplies observeUserFollow. setItem fills a grayscale avatar, the formatted
 * show time, title and description, then subscribes to follow updates into disposables. Each
 * setItem and each detach clears that container, so at most the subscription from the latest bind
 * stays live.
 */
package com.talsalor.app.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DisplayType
import com.talsalor.app.discovery.model.StationCard
import com.talsalor.app.profile.usecase.ObserveUserFollow
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.view.TalsalorView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Date

import javax.inject.Inject

class HomeScheduledStationView : TalsalorView {

    @Inject
    lateinit var observeUserFollow: ObserveUserFollow

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    init {
        // Injection runs before inflation and before any setItem call, and setItem needs
        // observeUserFollow.
        component.inject(this)
        View.inflate(context, R.layout.view_home_scheduled_station, this)
    }

    fun setItem(stationCard: StationCard) {
        if (stationCard.displayType == DisplayType.SCHEDULED) {
            stationCard.station?.scheduleShowSettings?.also {
                // clear rather than dispose keeps the container usable, so later binds can add to
                // it again.
                disposables.clear()
                imageLoader.loadAvatarGrayScale(
                    findViewById(R.id.station_avatar)!!,
                    stationCard.user.imageMain?.url
                )
                val date = Date.from(it.time)
                findViewById<TextView>(R.id.station_schedule_time)!!.text =
                    DateTimeFormatter.formatHomeScheduledShow(resources, date)
                findViewById<TextView>(R.id.station_title)!!.text = stationCard.user.handle
                findViewById<TextView>(R.id.station_description)!!.text = stationCard.station?.scheduleShowSettings?.description ?: ""

                // Set from the card's own value first so the icon is right before the stream
                // emits. A null isFollowing counts as not following.
                findViewById<ImageView>(R.id.station_notify_icon)!!.isActivated =
                    stationCard.user.isFollowing == true

                stationCard.user.let { user ->
                    observeUserFollow.observe(user.id, user.isFollowing == true)
                        .subscribe { isFollowing ->
                            findViewById<ImageView>(R.id.station_notify_icon)!!.isActivated =
                                isFollowing
                        }.addTo(disposables)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The follow subscription is not renewed on reattach. Only a later setItem subscribes
        // again.
        disposables.clear()
    }

    fun setOnClickListener(listener: ((View) -> Unit)?) {
        // Wraps the function in an OnClickListener. A null listener passes null, which removes any
        // listener on the card.
        findViewById<MaterialCardView>(R.id.stationView)!!.setOnClickListener(listener?.let {
            OnClickListener {
                listener(it)
            }
        })
    }
}
