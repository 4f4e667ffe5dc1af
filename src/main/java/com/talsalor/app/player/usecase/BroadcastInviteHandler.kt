/*
 * Shows a dialog on the foreground activity for each broadcast invite received while a station is
 * set, and closes it when a cancel or expiry event arrives for that dialog's station. start opens
 * two station-gated subscriptions, one opening dialogs and one closing them, both handled on the
 * main thread and sharing the single dialog field. stop clears both and hides any open dialog.
 */
package com.talsalor.app.player.usecase

import com.talsalor.app.player.StationPlayer
import com.talsalor.app.player.pusher.model.StationInviteResponse
import com.talsalor.app.player.pusher.observable.AccountEvents
import com.talsalor.app.player.ui.BroadcastInviteDialogView
import com.talsalor.app.shared.activity.ForegroundActivityMonitor
import com.talsalor.app.shared.model.BroadcastInvite
import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class BroadcastInviteHandler
@Inject constructor(
    private val stationPlayer: StationPlayer,
    private val foregroundActivityMonitor: ForegroundActivityMonitor,
    private val broadcastInviteEvents: AccountEvents.BroadcastInvite,
    private val broadcastInviteCancelledEvents: AccountEvents.BroadcastInviteCancelled,
    private val broadcastInviteExpiredEvents: AccountEvents.BroadcastInviteExpired
) {

    // Cleared rather than disposed in stop, so the same handler can be started again afterwards.
    private val disposables = CompositeDisposable()
    private var dialog: BroadcastInviteDialogView? = null

    // Invite events are observed only once a station has been emitted. Each later Some emission
    // replaces the inner subscription to the same event stream.
    fun start() {
        stationPlayer.observeStation()
            .filter { it is Optional.Some }
            .switchMap { broadcastInviteEvents.observe() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { invite ->
                openInviteDialog(invite)
            }
            .addTo(disposables)

        stationPlayer.observeStation()
            .filter { it is Optional.Some }
            .switchMap {
                // Cancelled and expired events are handled alike, because both only need the
                // station id to compare with the open dialog.
                Observable.merge(
                    broadcastInviteCancelledEvents.observe(),
                    broadcastInviteExpiredEvents.observe()
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                closeDialogForStation(response)
            }
            .addTo(disposables)
    }

    fun stop() {
        disposables.clear()
        closeDialog()
    }

    private fun openInviteDialog(invite: BroadcastInvite) {
        // Any dialog already showing is hidden first, so a newer invite replaces the older one
        // instead of stacking.
        closeDialog()
        // With no foreground activity the invite is dropped and dialog stays null.
        foregroundActivityMonitor.getForegroundActivity()?.let {
            dialog = BroadcastInviteDialogView(it, invite)
            dialog?.show()
        }
    }

    private fun closeDialogForStation(response: StationInviteResponse) {
        // An event for a different station leaves the current dialog open.
        val shouldCloseDialog =
            dialog?.invite?.station?.stationId?.value == response.stationId
        if (shouldCloseDialog) {
            closeDialog()
        }
    }

    private fun closeDialog() {
        if (dialog?.isOpen == true) {
            dialog?.hide()
        }
        // Reset even when the dialog was not open, so later close events never act on a stale
        // view.
        dialog = null
    }
}
