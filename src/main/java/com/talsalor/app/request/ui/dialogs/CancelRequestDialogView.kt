/*
 * Asks the user to confirm deleting the current track request. Yes marks the dialog as waiting and
 * asks the view model to delete. The view model's boolean result then hides the dialog, first
 * showing an error when the result is false. No only hides the dialog.
 */
package com.talsalor.app.request.ui.dialogs

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.dialog.TalsalorDialogView
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CancelRequestDialogView(activity: TalsalorActivity) :

    TalsalorDialogView(activity) {

    override fun getContentView(): View {
        return inflateContentView(R.layout.generic_dialog_request_cancel)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CancelRequestDialogViewModel>

    /**
     * Scoped to the activity, so all dialogs on that activity share one view model and its
     * responses.
     */
    private val viewModel: CancelRequestDialogViewModel by lazy {
        ViewModelProvider(activity, viewModelFactory).get(CancelRequestDialogViewModel::class.java)
    }

    /** True while this dialog waits for the result of a delete it requested. */
    private var awaitingDelete = false

    init {
        // Has to come before the first read of viewModel below, because its lazy getter needs
        // viewModelFactory.
        component.inject(this)

        findViewById<MaterialButton>(R.id.yesButton)
            .clicksThrottled()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                awaitingDelete = true
                viewModel.deleteButtonPressed()
            }

        findViewById<MaterialButton>(R.id.noButton)
            .clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                hide()
            }

        // The filter skips results this dialog did not ask for, such as those of a delete that
        // another dialog on the same activity started.
        viewModel.response()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { awaitingDelete }
            .subscribe {
                awaitingDelete = false
                if (!it) messageManager.showError(R.string.track_delete_request_error)
                hide()
            }

    }

}
