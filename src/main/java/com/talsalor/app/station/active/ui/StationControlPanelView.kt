/*
 * Drives a station panel of three buttons (track request, go-on-air request and follow). Their
 * look comes from view-model state streams, and their clicks go to the view model, to dialogs or
 * to other screens. The track-request click and the connect-service result share one flag, so that
 * a connection started from that button ends on the request screen. Injection must run before the
 * lazy view model or the delegate is touched, and inflation must run before the synthetic button
 * references are used. Every subscription ends when the host activity is destroyed.
 */
package com.talsalor.app.station.active.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.R
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity
import com.talsalor.app.player.provider.MusicPlayerDelegate
import com.talsalor.app.player.provider.Service
import com.talsalor.app.request.ui.RequestActivity
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogView
import com.talsalor.app.shared.ui.ButtonState
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.ui.compoundDrawablesRelativeWithIntrinsicBounds
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogView
import com.talsalor.app.station.guesting.ui.GoOnAirTutorialDialogView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.view_station_control_panel.view.*
import javax.inject.Inject

class StationControlPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(
    context,
    attrs,
    defStyleAttr
) {

    // Set when a service connection was started from the request button, so the request screen opens once connected
    private var connectServiceForRequest = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StationControlPanelViewModel>

    @Inject
    lateinit var musicPlayerDelegate: MusicPlayerDelegate

    /**
     * The view model is keyed on the activity, not this view, so other views in the same activity
     * asking for this class get the same instance and see the same state.
     */
    private val viewModel: StationControlPanelViewModel by lazy {
        ViewModelProvider(
            activity,
            viewModelFactory
        ).get(StationControlPanelViewModel::class.java)
    }

    init {
        // This has to come before any read of viewModelFactory or musicPlayerDelegate, which would
        // otherwise throw for uninitialized lateinit properties.
        component.inject(this)
        inflate(context, R.layout.view_station_control_panel, this)

        // The flag is cleared on every result, success or not, so a later connection started
        // elsewhere does not open the request screen.
        activity.connectServiceResults()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                if (it && connectServiceForRequest)
                    activity.startActivity(RequestActivity.getIntent(activity))
                connectServiceForRequest = false
            }

        // withLatestFrom drops clicks until musicServiceConnected has emitted at least once, then
        // pairs each click with the most recent service value.
        requestTrack.clicksThrottled()
            .withLatestFrom(musicPlayerDelegate.musicServiceConnected) { _, connectedService -> connectedService }
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                when {
                    // This is checked first, so a pending request always shows the cancel dialog
                    // even when Spotify is connected.
                    requestTrack.isActivated -> CancelRequestDialogView(activity).show()
                    it == Service.Spotify -> activity.startActivity(RequestActivity.getIntent(activity))
                    else -> {
                        // The flag is set before the launch so the result handler above sees it
                        // when the connection finishes.
                        connectServiceForRequest = true
                        activity.connectServiceLauncher.launch(ConnectServiceActivity.StartMode.DoNotClear)
                    }
                }
            }

        requestGoOnAir.clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // isActivated is set only by the goOnAirState subscriber, so it is true exactly
                // while the last state was ButtonState.On.
                if (requestGoOnAir.isActivated) {
                    CancelGoOnAirDialogView(activity).show()
                } else {
                    viewModel.requestGoOnAirClicked()
                }
            }

        follow.clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                viewModel.followClicked()
            }

        // This is switched to the main thread because it builds and shows a dialog.
        viewModel.openGoOnAirTutorial()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                GoOnAirTutorialDialogView(activity, it.element()).show()
            }

        // Each state maps to the button in a fixed way: On gives an activated button with a close
        // icon and the requested text, Off gives an idle button with a phone icon and the request
        // text, and Hidden makes it gone with no icon and empty text.
        viewModel.goOnAirState()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                requestGoOnAir.isActivated = it == ButtonState.On
                requestGoOnAir.isVisible = it != ButtonState.Hidden
                requestGoOnAir.compoundDrawablesRelativeWithIntrinsicBounds(
                    end = when (it) {
                        ButtonState.Off -> context.getDrawable(R.drawable.ic_phone_in_talk)
                        ButtonState.On -> context.getDrawable(R.drawable.ic_close)
                        else -> null
                    }
                )

                requestGoOnAir.text = when (it) {
                    ButtonState.Off -> context.getString(R.string.request_go_air)
                    ButtonState.On -> context.getString(R.string.requested_go_air)
                    else -> ""
                }
            }

        viewModel.requestState()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The click handler reads isActivated to choose between the cancel dialog and
                // starting a request.
                requestTrack.isActivated = it == ButtonState.On
                requestTrack.isVisible = it != ButtonState.Hidden
                // A state of Hidden passes null here, which removes the end drawable.
                requestTrack.compoundDrawablesRelativeWithIntrinsicBounds(
                    end = when (it) {
                        ButtonState.Off -> context.getDrawable(R.drawable.ic_music_alt)
                        ButtonState.On -> context.getDrawable(R.drawable.ic_close)
                        else -> null
                    }
                )

                requestTrack.text = when (it) {
                    ButtonState.Off -> context.getString(R.string.request_a_track)
                    ButtonState.On -> context.getString(R.string.requested_a_track)
                    else -> ""
                }
            }

        // The same three-way mapping applies to follow: On shows a check and the following label,
        // and Off shows an add-person icon and the follow label.
        viewModel.followState()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                follow.isActivated = it == ButtonState.On
                follow.isVisible = it != ButtonState.Hidden
                follow.compoundDrawablesRelativeWithIntrinsicBounds(
                    end = when (it) {
                        ButtonState.Off -> context.getDrawable(R.drawable.ic_person_add)
                        ButtonState.On -> context.getDrawable(R.drawable.ic_check)
                        else -> null
                    }
                )

                follow.text = when (it) {
                    ButtonState.Off -> context.getString(R.string.station_follow)
                    ButtonState.On -> context.getString(R.string.station_following)
                    else -> ""
                }
            }
    }
}
