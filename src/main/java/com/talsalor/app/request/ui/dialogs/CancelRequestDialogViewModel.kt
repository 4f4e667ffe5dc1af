/*
 * Keeps the id of the player's current station and, when asked, deletes that station's track
 * request. Whether the delete succeeded is published through a relay that views observe.
 */
package com.talsalor.app.request.ui.dialogs

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.request.usecase.RequestTrack
import com.talsalor.app.shared.rx.getElement
import com.talsalor.app.shared.util.isSuccessful
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CancelRequestDialogViewModel @Inject constructor(private val requestTrack: RequestTrack, stationPlayer: StationPlayer) :

    BaseViewModel() {

    /**
     * A PublishRelay keeps no past value, so a subscriber only sees results emitted after it
     * subscribes.
     */
    private val responseStream = PublishRelay.create<Boolean>()
    /**
     * Stays 0 until the station subscription delivers a station, so a delete pressed before then
     * is sent with 0.
     */
    private var stationId: Long = 0

    init {
        stationPlayer.observeStation()
            .getElement()
            .subscribe { station ->
                stationId = station.stationId.value
            }.addTo(disposables)
    }

    fun deleteButtonPressed() {
        requestTrack.deleteTrackRequest(stationId)
            .subscribe { response ->
                responseStream.accept(response.isSuccessful())
            }
            .addTo(disposables)
    }

    fun response(): Observable<Boolean> {
        // hide() lets callers observe the relay but not push values into it.
        return responseStream.hide()
    }
}
