/*
 * Shows a guest's on-air status card and wires its Exit, Mute and More buttons. The click streams
 * and the view model's state stream stay bound until the hosting activity reaches ON_DESTROY.
 * State updates are moved to the main thread before onStateChange repaints the background, title,
 * message and mute controls. The view model comes from a ViewModelProvider scoped to the activity,
 * so it is shared with other users of the same class there. IsMutedByHostService runs only while
 * this view is attached to a window.
 */
package com.talsalor.app.station.guesting.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.ui.getColorFromAttr
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.active.ui.ActiveStationActivity
import com.talsalor.app.station.active.ui.StationControlPanelView
import com.talsalor.app.station.guesting.ui.StationGuestingViewModel.State
import com.talsalor.app.station.guesting.usecase.IsMutedByHostService
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class StationGuestingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StationGuestingViewModel>

    /**
     * Lazy because viewModelFactory is only set by component.inject in init, and reading an unset
     * lateinit throws.
     */
    private val viewModel: StationGuestingViewModel by lazy {
        ViewModelProvider(
            activity,
            viewModelFactory
        ).get(StationGuestingViewModel::class.java)
    }

    init {
        // Must stay first, because the state subscription below reaches viewModelFactory through
        // the lazy viewModel.
        component.inject(this)
        inflate(context, R.layout.view_station_guesting, this)
        // Exit is handled by the activity, and the cast throws if this view is hosted by any other
        // activity type.
        requireViewById<MaterialButton>(R.id.exit).clicksThrottled().bindUntilEvent(
            activity, Lifecycle.Event.ON_DESTROY
        ).subscribe {
            (activity as ActiveStationActivity).onGuestingExitClicked()
        }

        requireViewById<MaterialButton>(R.id.mute).clicksThrottled().bindUntilEvent(
            activity, Lifecycle.Event.ON_DESTROY
        ).subscribe {
            viewModel.muteClicked()
        }

        requireViewById<MaterialButton>(R.id.more).clicksThrottled().bindUntilEvent(
            activity, Lifecycle.Event.ON_DESTROY
        ).subscribe {
            showMoreDialogView()
        }

        viewModel.state().observeOn(
            AndroidSchedulers.mainThread()
        ).bindUntilEvent(
            activity, Lifecycle.Event.ON_DESTROY
        ).subscribe {
            onStateChange(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on every attach; starting a service that is already running does not create a
        // second instance.
        context.startService(Intent(context, IsMutedByHostService::class.java))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        context.stopService(Intent(context, IsMutedByHostService::class.java))
    }

    /**
     * Opens the station control panel in a bottom sheet, with its swipeInfo text hidden.
     */
    private fun showMoreDialogView() {
        val dialog = BottomSheetDialog(activity, R.style.Theme_Talsalor_GuestingBottomSheet)
        val dialogView = StationControlPanelView(activity)
        dialog.setContentView(dialogView)
        dialog.requireViewById<TextView>(R.id.swipeInfo)!!.visibility = View.GONE
        dialog.show()
    }

    private fun onStateChange(state: State) {
        // Only MicOn tints the card with the theme accent; every other state uses gray_darker.
        requireViewById<ConstraintLayout>(R.id.container).backgroundTintList = ColorStateList.valueOf(
            if (state is State.MicOn) context.getColorFromAttr(R.attr.colorAccent) else resources.getColor(R.color.gray_darker, context.theme)
        )

        // This when is used as a value, so it must cover every State; a new State type will not
        // compile until it is handled here and in the two whens below.
        requireViewById<TextView>(R.id.title).setText(when (state) {
            is State.MicOn -> R.string.guesting_mic_on
            State.Muted -> R.string.guesting_mic_off
            State.MusicOnly -> R.string.guesting_all_muted
            State.MutedByHost -> R.string.guesting_muted_by_host
        })

        requireViewById<TextView>(R.id.message).setText(when (state) {
            is State.MicOn -> resources.getString(R.string.guesting_mic_on_message, state.ownerHandle)
            State.Muted -> resources.getString(R.string.guesting_mic_off_message)
            State.MusicOnly -> resources.getString(R.string.guesting_all_muted_message)
            State.MutedByHost -> resources.getString(R.string.guesting_muted_by_host_message)
        })

        // MusicOnly disables the mute button. MutedByHost leaves it enabled but not activated, so
        // only the guest's own mute gets the activated look.
        requireViewById<MaterialButton>(R.id.mute).isEnabled = state != State.MusicOnly

        requireViewById<MaterialButton>(R.id.mute).isActivated = state == State.Muted

        // MutedByHost and MusicOnly share the muted label, while Muted offers unmute and MicOn
        // offers mute.
        requireViewById<TextView>(R.id.muteLabel).setText(when (state) {
            is State.MicOn -> R.string.guesting_mute
            State.Muted -> R.string.guesting_unmute
            State.MutedByHost, State.MusicOnly -> R.string.guesting_muted
        })
    }
}
