/*
 * Runs the track-request flow end to end through a LiveRoom. The search view model is given a
 * query, and the test waits for its result list, then passes the chosen track to the add action.
 * The StationRequestService command queued by that click is then run on a new service instance.
 * Each step is confirmed on the server side by polling the station JSON for the trackRequested
 * flag, not by reading the UI.
 */
package com.talsalor.app.requesttrack

import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.station.LiveRoom
import com.talsalor.app.requesttrack.viewmodel.SearchTrackViewModel
import com.talsalor.app.shared.request.service.StationRequestService
import com.talsalor.app.station.viewmodel.StationOverflowMenuViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * In station 10, ana searches Spotify (GET spotify/v1/search) for "morning", requests
 * "Morning Light" through StationRequestService (POST me/station/10/trackRequest) and cancels it
 * from the overflow menu (DELETE).
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class SongRequestJobTest {
    @Test
    fun searchRequestAndCancelASong() {
        val music = LiveRoom(10, spotify = true)
        val search = music.viewModel(SearchTrackViewModel::class.java)
        search.observeQueryChanges()
        search.onQueryChange("morning")
        // The search result arrives asynchronously, so the main looper is run until uiState holds
        // tracks.
        music.waitFor { search.uiState.isNotEmpty() }
        // single throws unless exactly one result is named "Morning Light", so the search results
        // must hold it once and only once.
        search.onAddTrackClick(search.uiState.single { it.trackName == "Morning Light" })
        // The add click only queues a service start; start takes that queued intent and runs it on
        // a new StationRequestService.
        music.start(StationRequestService::class.java)
        // The request is posted after the service starts, so the station is polled, as the
        // listener, until the flag turns true.
        music.waitFor { "\"trackRequested\":true" in music.send("/station/10") }

        music.viewModel(StationOverflowMenuViewModel::class.java).onCancelSongRequestClick()
        // The cancel click queues a second command to the same service type, which is delivered in
        // the same way.
        music.start(StationRequestService::class.java)
        music.waitFor { "\"trackRequested\":false" in music.send("/station/10") }
    }
}
