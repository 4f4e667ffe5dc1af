/*
 * Shows an invitation to join a station's broadcast, with the inviting user's avatar, handle and
 * the station description. Button clicks, permission results and the user's close are forwarded to
 * the injected view model. The view model's output streams then drive the dialog on the main
 * thread: hiding, errors, button state, microphone permission prompts, the joining spinner and
 * opening the station. All subscriptions go into the dialog's disposables. The invite is handed to
 * the view model only after every subscription is in place.
 */
package com.talsalor.app.player.ui

import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.dialog.TalsalorDialogView
import com.talsalor.app.shared.model.BroadcastInvite
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.station.active.ui.ActiveStationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class BroadcastInviteDialogView(
    activity: TalsalorActivity,
    val invite: BroadcastInvite
) : TalsalorDialogView(activity) {

    companion object {
        /**
         * Request code used to pick this dialog's microphone result out of the activity's shared
         * permission results stream.
         */
        private const val REQUEST_MIC_PERMISSION = 101
    }

    @Inject lateinit var viewModel: BroadcastInviteViewModel

    override fun getContentView(): View = inflateContentView(R.layout.dialog_broadcast_invite)

    init {
        // Must run before anything below reads viewModel, since the lateinit field is empty until
        // injection fills it.
        component.inject(this)

        findViewById<AvatarImageView>(R.id.avatar).image = invite.user.imageThumbnail
        findViewById<AvatarImageView>(R.id.avatar).state = AvatarImageView.State.Online()
        findViewById<TextView>(R.id.handle).text = invite.user.handle
        findViewById<TextView>(R.id.description).text = invite.station.description

        val acceptButton = findViewById<MaterialButton>(R.id.accept)
        acceptButton.clicksThrottled()
            .subscribe { viewModel.acceptClicked() }
            .addTo(disposables)
        val declineButton = findViewById<MaterialButton>(R.id.decline)
        declineButton.clicksThrottled()
            .subscribe { viewModel.declineClicked() }
            .addTo(disposables)

        activity.permissionResults()
            .filter { it.requestCode == REQUEST_MIC_PERMISSION }
            .subscribe {
                // An empty grantResults array yields null here and falls to the else branch, so it
                // counts as a rejection.
                when (it.grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_GRANTED -> viewModel.micPermissionGranted()
                    else -> viewModel.micPermissionRejected()
                }
            }
            .addTo(disposables)

        viewModel.close()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { super.hide() }
            .addTo(disposables)
        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showError(it) }
            .addTo(disposables)
        // Both buttons follow one flag, so while it is false neither accept nor decline can be
        // pressed again.
        viewModel.areButtonsEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                acceptButton.isEnabled = it
                declineButton.isEnabled = it
            }
            .addTo(disposables)
        viewModel.requestMicPermission()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestMicPermission() }
            .addTo(disposables)

        // True shows the joining spinner with its message; false hides it.
        viewModel.isJoining()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (it) loadingManager.show(R.string.broadcast_invite_joining) else loadingManager.hide() }
            .addTo(disposables)

        // The emitted value is ignored; each emission only triggers the check in
        // openStationIfNeeded.
        viewModel.openStation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openStationIfNeeded() }
            .addTo(disposables)

        // Called last so that anything the view model emits in response reaches the subscriptions
        // set up above.
        viewModel.inviteReceived(invite)
    }

    override fun handleUserClose(): Boolean {
        // Passes the user's close to the view model rather than hiding here; hiding comes through
        // the close() subscription.
        viewModel.closeClicked()
        return true
    }

    private fun requestMicPermission() {
        // When the permission is already held, no prompt is shown and the grant is reported
        // straight away, the same call a granted result makes.
        if (requestPermissions.hasMicPermissions()) viewModel.micPermissionGranted()
        else requestPermissions.requestMicPermissions()
    }

    private fun showError(error: BroadcastInviteViewModel.Error) {
        when (error) {
            BroadcastInviteViewModel.Error.Accept -> messageManager.showError(R.string.broadcast_invite_accept_error)
        }
    }

    private fun openStationIfNeeded() {
        // Starts ActiveStationActivity for the invite's station only when the host activity is not
        // already one.
        if (activity !is ActiveStationActivity) ActiveStationActivity.start(activity, invite.station.stationId, Screen.ActiveStation)
    }
}
