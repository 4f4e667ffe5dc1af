/*
 * Shows a scheduled station with a notify button and a join button, passing taps to a
 * ScheduledStationSelectViewModel and reacting to what it emits. setStation fills the avatar,
 * texts and button state from a StationCard, then hands the card to the view model, which needs it
 * before taps can resolve to a user or station id. Each output from the view model (follow state,
 * a station id to open, or an error) ends by calling dismiss. Every subscription ends when the
 * hosting activity reaches ON_DESTROY.
 */
package com.talsalor.app.discovery.ui

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.discovery.model.StationCard
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.active.ui.ActiveStationActivity
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * dismiss lets the host close whatever contains this view once an action has produced a result.
 */
class ScheduledStationSelectView(
    context: Context,
    dismiss: () -> Unit
) : TalsalorView(context) {

    @Inject
    lateinit var launchStationOrProfile: LaunchStationOrProfile

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ScheduledStationSelectViewModel>

    /**
     * Created on first use inside init, so component.inject must run first or the lateinit factory
     * access throws. Using activity as the owner means views in the same activity share one view
     * model instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity, viewModelFactory).get(ScheduledStationSelectViewModel::class.java)
    }

    private var alertDialog: AlertDialog? = null

    init {
        component.inject(this)
        // Attaches the layout to this view so the findViewById calls below resolve.
        FrameLayout.inflate(context, R.layout.view_scheduled_station_select, this)

        findViewById<MaterialButton>(R.id.notify_button)!!
            .clicks()
            .bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
            .subscribe {
                viewModel.onNotifyClicked()
            }

        findViewById<MaterialButton>(R.id.join_station_button)!!
            .clicks()
            .bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
            .subscribe {
                viewModel.joinStationClicked()
            }

        // followState is a BehaviorRelay, so subscribing replays its latest value. Every value
        // updates the button and then calls dismiss.
        viewModel.followState()
            .bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
            .subscribe {
                setNotifyButtonText(findViewById(R.id.notify_button)!!, it)
                dismiss()
            }

        viewModel.launchStation()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .doOnDispose { Timber.e("viewModel.launchStation onDispose") }
            .subscribe {
                launchStation(it)
                dismiss()
            }

        // Errors are moved to the main thread before a message is shown. NO_NETWORK gets the
        // network message, and any other value gets the default one.
        viewModel.error()
            .bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it == Error.NO_NETWORK) {
                    showNetworkError()
                } else {
                    showDefaultError()
                }
                dismiss()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        alertDialog = null
    }

    fun setStation(stationCard: StationCard) {
        imageLoader.loadAvatarGrayScale(findViewById(R.id.station_avatar)!!, stationCard.user.imageMain?.url)
        val scheduledDateTime = Date.from(stationCard.station?.scheduleShowSettings?.time)

        findViewById<TextView>(R.id.station_schedule_time)!!.text = DateTimeFormatter.formatHomeScheduledShow(resources, scheduledDateTime)
        findViewById<TextView>(R.id.station_title)!!.text = stationCard.user.handle
        // Falls back to empty text when the station or its schedule settings are missing.
        findViewById<TextView>(R.id.station_description)!!.text = stationCard.station?.scheduleShowSettings?.description ?: ""

        // isFollowing may be null, and only an explicit true counts as following. This is the same
        // rule setNotifyButtonText applies.
        val isUserFollowing = stationCard.user.isFollowing == true
        findViewById<MaterialButton>(R.id.notify_button)!!.isActivated = isUserFollowing
        findViewById<MaterialButton>(R.id.notify_button)!!.setText(
            if (isUserFollowing) { R.string.you_will_be_notified } else { R.string.notify_me }
        )

        // Runs last. Until the view model has the user and station id, notify and join taps wait
        // there for them.
        viewModel.stationReceived(stationCard)
    }

    private fun launchStation(stationId: Station.Id) {
        ActiveStationActivity.start(activity, stationId, Screen.Home)
    }

    private fun setNotifyButtonText(button: Button, isFollowing: Boolean) {
        button.apply {
            isActivated = isFollowing
            setText(
                if (isFollowing) { R.string.you_will_be_notified } else { R.string.notify_me })
        }
    }

    private fun showNetworkError() {
        messageManager.showError(R.string.no_network_error)
    }

    private fun showDefaultError() {
        messageManager.showError(R.string.default_error_message)
    }

}
