/*
 * Dialog that shows a user's handle and avatar and lets the viewer report that user for one of
 * three reasons. Reason clicks go to an activity-scoped ReportUserViewModel, whose message, error
 * and finish streams are observed on the main thread to show feedback through messageManager and
 * hide the dialog. Tapping the handle or avatar opens that user's profile instead.
 */
package com.talsalor.app.report.ui

import android.view.View
import com.talsalor.app.R
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.report.model.BanReason
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.dialog.TalsalorDialogView
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_report_user.view.*

class ReportUserDialogView(activity: TalsalorActivity, private val user: User) :
    TalsalorDialogView(activity) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ReportUserViewModel>

    // Lazy because viewModelFactory is only set by component.inject in init, and reading it
    // earlier would hit an uninitialized lateinit. The view model is scoped to the activity, so
    // the same instance outlives this dialog.
    private val viewModel: ReportUserViewModel by lazy {
        ViewModelProvider(
            activity,
            viewModelFactory
        ).get(ReportUserViewModel::class.java)
    }

    override fun getContentView(): View {
        return inflateContentView(R.layout.dialog_report_user)
    }

    init {
        component.inject(this)

        handle.text = user.handle
        avatar.image = user.imageThumbnail
        handle.setOnClickListener { openProfile(user.id) }
        avatar.setOnClickListener { openProfile(user.id) }

        reasonSpam.setOnClickListener {
            viewModel.reportClicked(BanReason.Spam)
        }
        reasonAbusive.setOnClickListener {
            viewModel.reportClicked(BanReason.Abusive)
        }
        reasonDontLike.setOnClickListener {
            viewModel.reportClicked(BanReason.DontLike)
        }

        // These subscriptions are made before userReceived is sent because the view model's output
        // relays are publish relays that do not replay, so events emitted with no subscriber would
        // be lost.
        viewModel
            .messages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message -> showMessage(message) }
            .addTo(disposables)
        viewModel
            .errors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error -> showError(error) }
            .addTo(disposables)
        viewModel
            .finish()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hide() }
            .addTo(disposables)

        viewModel.userReceived(user)
    }

    private fun showMessage(message: ReportUserViewModel.Message) {
        when (message) {
            ReportUserViewModel.Message.ReportSuccessful -> {
                // The success text is formatted with the reported user's handle.
                messageManager.showMessage(resources.getString(R.string.report_user_successful, user.handle))
            }
        }
    }

    private fun showError(error: ReportUserViewModel.Error) {
        when (error) {
            ReportUserViewModel.Error.ReportFailed -> messageManager.showError(R.string.report_user_error)
        }
    }

    private fun openProfile(accountId: User.Id) {
        activity.startActivity(ProfileActivity.getIntent(context, accountId))
        hide()
    }
}
