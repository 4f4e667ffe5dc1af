/*
 * Loads a station's listeners page by page through the shared paginated base: the first page is
 * fetched by station id, later pages by a next-page URL, and each account response becomes a User.
 */
package com.talsalor.app.station.listeners.usecase

import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.response.PaginatedResponse
import com.talsalor.app.shared.response.UserAccountResponse
import com.talsalor.app.shared.usecase.GetPaginatedResource
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.station.listeners.service.ListenersService

import io.reactivex.Single

import javax.inject.Inject

class GetListeners @Inject 
    constructor(private val listenersService: ListenersService) : GetPaginatedResource<User, UserAccountResponse>() {

    // Read by getInitialPage, so it must be set first; reading it unset throws
    // UninitializedPropertyAccessException.
    lateinit var stationId: Station.Id

    override fun getInitialPage(): Single<PaginatedResponse<UserAccountResponse>> {
        return listenersService.getListeners(stationId.value).map { it.listeners }
    }

    override fun getNextPage(nextUrl: String): Single<PaginatedResponse<UserAccountResponse>> {
        return listenersService.getListenersNext(nextUrl).map { it.listeners }
    }

    override fun responseMapper(response: UserAccountResponse) = response.toUser()

    public fun loadOlder(stationId: Station.Id): Single<Operation<Unit>> {
        // The id is stored before delegating so that any first-page fetch reads this station.
        this.stationId = stationId
        return loadOlder()
    }

}
