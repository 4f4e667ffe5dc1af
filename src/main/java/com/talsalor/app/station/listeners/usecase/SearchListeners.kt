/*
 * Runs a one-shot listener search for a station and query, turns the response into Users and wraps
 * the result as an Operation; unlike the paged loader, it keeps no state between calls.
 */
package com.talsalor.app.station.listeners.usecase

import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.station.listeners.service.ListenersService

import io.reactivex.Single

import javax.inject.Inject

class SearchListeners @Inject 
    constructor(private val listenersService: ListenersService) {

    public fun search(stationId: Station.Id, query: String): Single<Operation<List<User>>> {
        return listenersService
            .searchListeners(stationId.value, query)
            .map { it.toUsers() }
            .toOperation()
    }

}
