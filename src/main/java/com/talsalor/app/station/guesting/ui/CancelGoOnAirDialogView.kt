/*
 * Confirmation dialog asking whether to withdraw a pending go-on-air request. Yes forwards the
 * press to an activity-scoped view model and closes the dialog; no only closes it. Both button
 * streams are throttled and disposed when the activity is destroyed.
 */
package com.talsalor.app.station.guesting.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.dialog.TalsalorDialogView
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import javax.inject.Inject

class CancelGoOnAirDialogView constructor(
    activity: TalsalorActivity
) : TalsalorDialogView(activity) {

    /**
     * Scoped to the activity, so the view model outlives this dialog; lazy because
     * viewModelFactory is only set once component.inject has run in init.
     */
    private val viewModel: CancelGoOnAirDialogViewViewModel by lazy {
        ViewModelProvider(
            activity,
            viewModelFactory
        ).get(CancelGoOnAirDialogViewViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CancelGoOnAirDialogViewViewModel>

    init {
        // Must run before anything reads viewModel, since the lazy initializer needs the injected
        // factory.
        component.inject(this)

        requireViewById<TextView>(R.id.text).apply {
            text = context.getText(R.string.go_on_air_delete_request_description)
        }

        requireViewById<MaterialButton>(R.id.yesButton).clicksThrottled().bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            // Fires before hide; the cancel request lives in the view model's subscription, so
            // closing the dialog does not cancel it.
            viewModel.yesPressed()
            hide()
        }

        requireViewById<MaterialButton>(R.id.noButton).clicksThrottled().bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            hide()
        }
    }

    override fun getContentView(): View {
        return inflateContentView(R.layout.generic_dialog_request_cancel)
    }
}
