/*
 * Runs a Spotify search over playlists, artists, albums and tracks next to a request for suggested
 * terms, then merges both answers into one pair wrapped by toOperation.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.request.model.SearchTopResults
import com.talsalor.app.request.service.RequestService
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class SearchTopAndSuggestions @Inject constructor(
    private val requestService: RequestService,
    private val searchSpotify: SpotifySearchService,
) {
    fun search(query: String): Single<Operation<Pair<SearchTopResults, List<String>>>> {
        // Single.zip emits only once both sources have a value, and an error from either ends the
        // combined Single. A category absent from the response stays null in SearchTopResults,
        // because each mapping sits behind a safe call.
        return Single.zip(
            searchSpotify.search(query, "playlist,artist,album,track", 1),
            requestService.suggestedSearchTerms(query)
        ) { resultsResponse, suggestions ->
            Pair(
                first = SearchTopResults(
                    query,
                    resultsResponse.albums?.mapItems { it.toSpotifyAlbum() },
                    resultsResponse.artists?.mapItems { it.toSpotifyArtist() },
                    resultsResponse.playlists?.mapItems { it.toSpotifyPlaylist() },
                    resultsResponse.tracks?.mapItems { it.toSpotifyTrack() }
                ),
                // The query itself always comes first, followed by the suggested terms
                second = listOf(query) + suggestions.map { it.asString }
            )
        }.toOperation()
    }
}
