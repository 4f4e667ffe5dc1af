/*
 * Feeds the shared account list with a station's listeners. Paged accounts come from GetListeners,
 * a guest row from the guest count, and search from SearchListeners. onStart(stationId) must run
 * first: loadMore and getFiltered read the lateinit stationId and throw if it is unset.
 */
package com.talsalor.app.station.listeners.ui

import com.talsalor.app.accounts.AccountListViewModel
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.mapIfSuccessful
import com.talsalor.app.station.active.usecase.GetListenersCount
import com.talsalor.app.station.listeners.model.Listener
import com.talsalor.app.station.listeners.usecase.GetListeners
import com.talsalor.app.station.listeners.usecase.SearchListeners
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ListenersViewModel @Inject constructor(
  private val getListeners: GetListeners,
  private val listenerCount: GetListenersCount,
  private val searchListeners: SearchListeners
) : AccountListViewModel() {

  private lateinit var stationId: Station.Id

  override fun observeList(): Observable<List<Listener>> {
    // The guest row is added last, and only once every page has loaded. With all pages loaded,
    // three accounts and 5 guests, the list has 4 items ending in Guests(5); with 0 guests it has
    // just the 3 accounts.
    return Observable.combineLatest(
        getListeners.observeAllLoaded(),
        getListeners.observeList().map { list -> list.map { Listener.Account(it) } },
        // An empty list stands for no guests; Rx streams cannot carry null
        listenerCount.guests.map { if (it > 0L) listOf(Listener.Guests(it)) else emptyList() }
    ) { allLoaded, list, guests -> if (allLoaded) list + guests else list }
  }

  override fun observeAllLoaded(): Observable<Boolean> {
    return getListeners.observeAllLoaded()
  }

  override fun loadMore(): Single<Operation<Unit>> {
    return getListeners.loadOlder(stationId)
  }

  override fun getFiltered(query: String): Single<Operation<List<Listener>>> {
    // Search results hold accounts only and never a guest row.
    return searchListeners.search(stationId, query)
        .mapIfSuccessful { list -> list.map { Listener.Account(it) } }
  }

  fun onStart(stationId: Station.Id) {
    // Set before the base onStart runs, so any loading it starts can read the station id.
    this.stationId = stationId
    onStart()
  }
}
