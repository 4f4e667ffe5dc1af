package com.talsalor.app.player.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.usecase.DeclineBroadcastInvite
import com.talsalor.app.player.usecase.JoinBroadcast
import com.talsalor.app.shared.model.BroadcastInvite
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class BroadcastInviteViewModel @Inject constructor(
    joinBroadcast: JoinBroadcast,
    declineBroadcastInvite: DeclineBroadcastInvite
) : BaseViewModel() {

    /**
     * A BehaviorRelay keeps the latest invite, so take(1) below works even when the invite arrived
     * before the click. A click that comes before any invite waits until one arrives.
     */
    private val inviteReceived = BehaviorRelay.create<BroadcastInvite>()
    private val declineClicks = PublishRelay.create<Click>()
    private val acceptClicks = PublishRelay.create<Click>()
    private val closeClicks = PublishRelay.create<Click>()
    private val micPermissionGranted = PublishRelay.create<Unit>()
    private val micPermissionRejected = PublishRelay.create<Unit>()

    private val close = PublishRelay.create<Unit>()
    private val errors = PublishRelay.create<Error>()
    private val areButtonsEnabled = BehaviorRelay.createDefault<Boolean>(true)
    private val requestMicPermission = PublishRelay.create<Unit>()
    private val isJoining = BehaviorRelay.createDefault<Boolean>(false)
    private val openStation = PublishRelay.create<Unit>()

    fun inviteReceived(value: BroadcastInvite) = inviteReceived.accept(value)
    fun declineClicked() = declineClicks.accept(Click)
    fun acceptClicked() = acceptClicks.accept(Click)
    fun closeClicked() = closeClicks.accept(Click)
    fun micPermissionGranted() = micPermissionGranted.accept(Unit)
    fun micPermissionRejected() = micPermissionRejected.accept(Unit)

    fun close(): Observable<Unit> = close.hide()
    fun errors(): Observable<Error> = errors.hide()
    fun areButtonsEnabled(): Observable<Boolean> = areButtonsEnabled.hide()
    fun requestMicPermission(): Observable<Unit> = requestMicPermission.hide()
    fun isJoining(): Observable<Boolean> = isJoining.hide()
    fun openStation(): Observable<Unit> = openStation.hide()

    init {
        // Decline and close both decline the invite. The dialog closes only after the decline
        // completes, and buttons are disabled first so the UI stops further taps meanwhile.
        Observable.merge(declineClicks, closeClicks)
            .doOnNext { areButtonsEnabled.accept(false) }
            .flatMap { inviteReceived.take(1) }
            .flatMapSingle { invite -> declineBroadcastInvite.decline(invite).toSingleDefault(Unit) }
            .subscribe { close.accept(Unit) }
            .addTo(disposables)

        // Accepting does not join yet. It only asks for the mic permission, and joining starts on
        // a grant.
        acceptClicks
            .doOnNext { areButtonsEnabled.accept(false) }
            .flatMap { inviteReceived.take(1) }
            .subscribe { requestMicPermission.accept(Unit) }
            .addTo(disposables)

        // An error thrown here ends this subscription, so later permission grants are ignored.
        // Operation.Error keeps it alive.
        micPermissionGranted
            .doOnNext { isJoining.accept(true) }
            .flatMap { inviteReceived.take(1) }
            .flatMapSingle { invite -> joinBroadcast.joinWithInvite(invite) }
            .subscribe({ operation ->
                isJoining.accept(false)

                when (operation) {
                    is Operation.Success -> {
                        // The station opens before the dialog closes.
                        openStation.accept(Unit)
                        close.accept(Unit)
                    }
                    is Operation.Error -> {
                        errors.accept(Error.Accept)
                        areButtonsEnabled.accept(true)
                    }
                }
            }, {
                Timber.e(it, "Error joining broadcast after mic permission granted.")
                errors.accept(Error.Accept)
                areButtonsEnabled.accept(true)
            })
            .addTo(disposables)

        // Rejecting the mic permission closes the dialog without declining the invite.
        micPermissionRejected
            .subscribe {
                close.accept(Unit)
            }
            .addTo(disposables)
    }

    enum class Error {
        Accept
    }
}
