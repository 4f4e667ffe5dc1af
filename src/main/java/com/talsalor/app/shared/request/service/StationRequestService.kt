/*
 * Runs station request actions in the background. Callers start this service through the Context
 * extensions in the companion, which put an Action under EXTRA_ACTION. onStartCommand unpacks that
 * Action, and handleAction launches one coroutine in the service's lifecycle scope that calls the
 * matching request or delete method of a use case. The job field is the only shared state, and it
 * blocks new actions until the running one finishes.
 */
package com.talsalor.app.shared.request.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase
import com.talsalor.app.requesttrack.usecase.RequestTrackUseCase
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.util.Lumber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class StationRequestService : Hilt_StationRequestService() {

    /**
     * Holds the coroutine of the latest accepted action and is not cleared when it completes, so
     * handleAction checks isActive and not only null.
     */
    var job: Job? = null

    @Inject lateinit var requestToBroadcastUseCase: RequestToBroadcastUseCase

    @Inject lateinit var requestTrackUseCase: RequestTrackUseCase

    @Inject lateinit var snackbarUseCase: SnackbarUseCase

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or one without a readable Action, runs nothing, but the start is still
        // passed to the superclass.
        getActionFromIntent(intent)?.let { action -> handleAction(action) }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun handleAction(action: Action) {
        // Only one request action runs at a time; later ones are dropped while it is active.
        if (job != null && job?.isActive == true) {
            Lumber.w("another action already mid flight")
            return
        }

        Lumber.i("handle request action: $action")
        // The coroutine is tied to the service lifecycle, so destroying the service cancels a use
        // case call that is still running.
        job = lifecycleScope.launch {
            when (action) {
                is Action.RequestTrack -> requestTrackUseCase.request(action.track)
                is Action.DeleteTrackRequest -> requestTrackUseCase.deleteRequest()
                is Action.RequestToBroadcast -> requestToBroadcastUseCase.request()
                is Action.DeleteRequestToBroadcast -> requestToBroadcastUseCase.deleteRequest()
            }
        }
    }

    private fun getActionFromIntent(startIntent: Intent?): Action? {
        // From API 33 the typed overload is used. Older versions read an untyped Parcelable and
        // cast it safely, so an extra of any other type yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startIntent?.getParcelableExtra(EXTRA_ACTION, Action::class.java)
        } else {
            startIntent?.getParcelableExtra<Parcelable>(EXTRA_ACTION) as? Action
        }
    }

    /**
     * Actions are Parcelable so they can travel as an intent extra, and the when in handleAction
     * covers all four cases.
     */
    sealed class Action : Parcelable {
        @Parcelize
        data object RequestToBroadcast : Action()

        @Parcelize
        data object DeleteRequestToBroadcast : Action()

        @Parcelize
        data class RequestTrack(val track: MusicServiceTrack) : Action()

        @Parcelize
        data object DeleteTrackRequest : Action()
    }

    companion object {
        const val EXTRA_ACTION = "action"

        /**
         * Each helper builds an explicit intent for this service. The action can still be dropped
         * if another one is running.
         */
        fun Context.startRequestViaTrackService(track: MusicServiceTrack) {
            val intent = Intent(this, StationRequestService::class.java).apply {
                putExtra(EXTRA_ACTION, Action.RequestTrack(track))
            }
            startService(intent)
        }

        fun Context.deleteRequestViaTrackService() {
            val intent = Intent(this, StationRequestService::class.java).apply {
                putExtra(EXTRA_ACTION, Action.DeleteTrackRequest)
            }
            startService(intent)
        }

        fun Context.startRequestToBroadcast() {
            val intent = Intent(this, StationRequestService::class.java).apply {
                putExtra(EXTRA_ACTION, Action.RequestToBroadcast)
            }
            startService(intent)
        }

        fun Context.sendDeleteRequestToBroadcast() {
            val intent = Intent(this, StationRequestService::class.java).apply {
                putExtra(EXTRA_ACTION, Action.DeleteRequestToBroadcast)
            }
            startService(intent)
        }
    }
}
