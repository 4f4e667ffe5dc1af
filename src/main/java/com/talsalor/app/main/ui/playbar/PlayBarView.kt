/*
 * Shows a bar for whatever the player is currently playing and lets the user open it or stop it.
 * Its constructor injects dependencies, inflates the layout and subscribes to the
 * PlayBarViewModel. Clicks on the bar and its close button are forwarded to the view model.
 * Visibility, avatar, handle, description and navigation events flow back from the view model on
 * the main thread. Every subscription is bound to the host activity and is released at ON_DESTROY.
 */
package com.talsalor.app.main.ui.playbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.show.ui.ShowActivity
import com.talsalor.app.station.active.ui.ActiveStationActivity
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class PlayBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject lateinit var launchStationOrProfile: LaunchStationOrProfile
    @Inject lateinit var viewModelFactory: ViewModelFactory<PlayBarViewModel>

    /**
     * Scoping the provider to the activity means this view uses the activity's PlayBarViewModel
     * instance. The lazy delegate defers creation until the first access in init, which comes
     * after component.inject has set viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity, viewModelFactory)[PlayBarViewModel::class.java]
    }

    init {
        // This must run before anything touches viewModel, or the lazy block would read a lateinit
        // factory that is not yet set.
        component.inject(this)

        inflate(context, R.layout.view_play_bar, this)

        // A tap anywhere on the bar itself counts as an open request.
        RxView.clicks(this).map(AnyToUnit)
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { viewModel.openClicked() }

        // The close button goes through clicksThrottled rather than raw clicks, so rapid repeated
        // taps do not each trigger a stop.
        findViewById<ImageButton>(R.id.close)!!.clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { viewModel.closeClicked() }

        // Visibility is switched between VISIBLE and GONE, so a hidden bar takes up no layout
        // space.
        viewModel.isVisible()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { visibility = if (it) View.VISIBLE else View.GONE }

        // When nothing is playing, the view model sends an empty Optional, so a null URL is passed
        // to loadAvatar.
        viewModel.avatar()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { imageLoader.loadAvatar(findViewById<ImageView>(R.id.avatar)!!, it.element()?.url) }

        viewModel.handle()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { findViewById<TextView>(R.id.handle)!!.text = it }

        viewModel.description()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                findViewById<TextView>(R.id.description)!!.text = it
                // The description view is marked selected on every update, not just once.
                findViewById<TextView>(R.id.description)!!.isSelected = true
            }

        viewModel.openStation()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe(::openStation)

        viewModel.openShow()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe(::openShow)
    }

    /**
     * The station screen is opened with Screen.Home passed alongside the id.
     */
    private fun openStation(id: Station.Id) {
        activity.startActivity(ActiveStationActivity.getIntent(activity, id, Screen.Home))
    }

    private fun openShow(id: Show.Id) {
        ShowActivity.start(activity, id, Screen.Home)
    }
}
