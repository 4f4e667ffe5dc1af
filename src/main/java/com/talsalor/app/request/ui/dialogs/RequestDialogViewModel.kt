/*
 * Sends a track request for the player's current station, together with the latest message text,
 * whenever a track is tapped. Each result is combined with whether a broadcast is running and
 * reported to the dialog as a RequestResponse. The init block wires this up once: player station
 * changes fill stationId, messageUpdate fills message, and requestPressed fires the request.
 */
package com.talsalor.app.request.ui.dialogs

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.usecase.RequestTrack
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.rx.pairWithLatest
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.active.usecase.BroadcastState
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class RequestDialogViewModel @Inject constructor(
        private val requestTrack: RequestTrack,
        stationPlayer: StationPlayer,
        broadcastState: BroadcastState
) : BaseViewModel() {

    /**
     * True while the broadcast stream carries an Optional.Some and false otherwise.
     */
    private val isBroadcasting: Observable<Boolean> = broadcastState.broadcast.map { it is Optional.Some }

    /**
     * Has no default value, so combineLatest gives no station and message pair until messageUpdate
     * has been called at least once.
     */
    private val message = BehaviorRelay.create<String>()
    private val requestClicks = PublishRelay.create<SpotifyTrack>()
    private val stationId = BehaviorRelay.create<Station.Id>()
    private var requestResponse = PublishRelay.create<RequestResponse>()

    /**
     * endUserErrorMessage is filled only when the request returned Operation.Success whose result
     * carries an error.
     */
    data class RequestResponse(val wasSuccessful: Boolean,
                               val broadcastIsActive: Boolean,
                               val endUserErrorMessage: String? = null)

    init {
        stationPlayer.observeStation()
                .filterElements()
                .subscribe { stationId.accept(it.stationId) }
                .addTo(disposables)

        // Each click is paired with the most recent station and message pair; combineLatest emits
        // nothing until both stationId and message hold a value.
        requestClicks.pairWithLatest(Observables.combineLatest(stationId, message))
                .flatMapSingle { (spotifyTrack, intentPair) ->
                    val (stationId, message) = intentPair
                    // flatMapSingle lets requests overlap, so responses come back in completion
                    // order, not click order.
                    requestTrack.requestTrack(stationId.value, spotifyTrack, message)
                }.pairWithLatest(isBroadcasting)
                .subscribe { (requestTrackResult, broadcastingNow) ->
                    val errorMessage = (requestTrackResult as? Operation.Success)?.result?.error
                    // A Success that carries an error still counts as failed, and any other
                    // Operation fails with no user message.
                    val wasSuccessful = requestTrackResult is Operation.Success && errorMessage == null

                    requestResponse.accept(RequestResponse(
                            wasSuccessful = wasSuccessful,
                            broadcastIsActive = broadcastingNow,
                            endUserErrorMessage = errorMessage?.endUserMessage
                    ))
                }.addTo(disposables)
    }

    fun requestPressed(track: SpotifyTrack) {
        requestClicks.accept(track)
    }

    fun messageUpdate(text: String) {
        this.message.accept(text)
    }

    /**
     * Exposed as a plain Observable so that callers cannot push responses themselves.
     */
    fun response() = requestResponse.hide()
}
