/*
 * Binds one leaderboard row to a User: setItem fills in the avatar, handle, movement badge or fire
 * icon and row click. rank and setFireInfoListener set the rank text and the fire-icon tap
 * separately. Injection in init must happen before any click fires, because the click handler uses
 * the injected LaunchStationOrProfile.
 */
package com.talsalor.app.leaderboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.leaderboard.model.LeaderboardMovement
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.setThrottledOnClickListener
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.view.TalsalorView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import javax.inject.Inject

import timber.log.Timber

class ItemLeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject lateinit var launchStationOrProfile: LaunchStationOrProfile

    init {
        // The click listener set in setItem reads the lateinit field, which would throw if it had
        // not been assigned here.
        component.inject(this)

        inflate(context, R.layout.view_leaderboard_row, this)
    }

    fun setItem(user: User) {
        findViewById<LeaderboardAvatarView>(R.id.avatar)!!.apply {
            loadImage(user.imageThumbnail?.url)
            isActivated = user.station?.broadcastSettings != null
        }
        findViewById<TextView>(R.id.leader_title)!!.text = user.handle
        // Both indicators are hidden first, so a row that was bound before keeps nothing from the
        // previous user.
        findViewById<TextView>(R.id.leader_movement)!!.visibility = View.GONE
        findViewById<ImageView>(R.id.fire_icon)!!.visibility = View.GONE

        // Moved shows its value as text, so a value of 3 shows "3". OnFire shows only the fire
        // icon, and any other movement leaves both hidden.
        when (val movement = user.leaderboardMovement) {
            is LeaderboardMovement.Moved -> {
                findViewById<TextView>(R.id.leader_movement)!!.text = "${movement.value}"
                findViewById<TextView>(R.id.leader_movement)!!.visibility = View.VISIBLE
            }
            LeaderboardMovement.OnFire -> {
                findViewById<ImageView>(R.id.fire_icon)!!.visibility = View.VISIBLE
            }
            else -> {
                // Unlike GONE, INVISIBLE keeps the movement text's space in the layout.
                findViewById<TextView>(R.id.leader_movement)!!.visibility = View.INVISIBLE
            }
        }

        val stationId = user.station?.id
        // Without a station id there is nothing to open, so any listener from an earlier binding
        // is cleared.
        if (stationId != null) {
            setOnClickListener {
                // The subscription is disposed when the activity reaches ON_DESTROY.
                launchStationOrProfile.invoke(activity, stationId, Screen.Home)
                    .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                    .subscribe { Timber.v("station/profile launched from Home") }
            }
        } else {
            setOnClickListener(null)
        }
    }

    fun setFireInfoListener(listener: ((View) -> Unit)?) {
        // A null listener changes nothing, so any earlier listener on the icon stays.
        if (listener != null) {
            findViewById<ImageView>(R.id.fire_icon)!!.setThrottledOnClickListener(listener)
        }
    }

    fun rank(rank: Int) {
        findViewById<TextView>(R.id.leader_rank)!!.text = rank.toString()
    }
}
