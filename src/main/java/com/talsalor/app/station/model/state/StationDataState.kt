/*
 * Station screen data states: empty, loading, listening to a station, or failed with a message.
 */
package com.talsalor.app.station.model.state

import com.talsalor.app.live_content.model.business.Station

sealed class StationDataState {

    /**
     * Null in every state except Listening.
     */
    val listeningStation: Station?
        get() = (this as? Listening)?.station

    object Empty : StationDataState()

    object Loading : StationDataState()

    data class Listening(
        val station: Station
    ) : StationDataState()

    data class Error(
        val errorMessage: String
    ) : StationDataState()
}
