/*
 * Runs Spotify track searches on the IO dispatcher. fetchInitialItems starts a search from a
 * query, and fetchNextItems follows a page URL taken from an earlier result. Both wrap the API
 * call in spotifyAuthRepo.withAuth, which supplies the bearer token and market. A failed or
 * bodiless response becomes an exception instead of being returned.
 */
package com.talsalor.app.spotify.network

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.requesttrack.model.QueryType
import com.talsalor.app.requesttrack.model.response.SearchResultResponse
import com.talsalor.app.requesttrack.network.TRACK_SEARCH_LIMIT
import com.talsalor.app.spotify.api.SpotifyServiceApi
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchSpotifyServiceNetwork @Inject constructor(
    private val spotifyAuthRepo: SpotifyAuthRepo,
    private val spotifyServiceApi: SpotifyServiceApi,
) {

    suspend fun fetchInitialItems(query: String?): SearchResultResponse = withContext(Dispatchers.IO) {
        // Limit and type are fixed here, so every first page asks only for tracks, capped at
        // TRACK_SEARCH_LIMIT.
        val response = spotifyAuthRepo.withAuth {
            spotifyServiceApi.search(
                authorization = it.bearerToken,
                query = query,
                market = it.market,
                limit = TRACK_SEARCH_LIMIT,
                type = QueryType.Track
            )
        }

        val body = response.body()
        // A null body also fails the is-check, so a successful response with no body still throws
        // rather than returning null.
        if (!response.isSuccessful || body !is SearchResultResponse) {
            throw response.toTalsalorNetworkException()
        }

        body
    }

    suspend fun fetchNextItems(url: String): SearchResultResponse = withContext(Dispatchers.IO) {
        val response = spotifyAuthRepo.withAuth {
            spotifyServiceApi.nextSearchPage(
                authorization = it.bearerToken,
                nextUrl = url
            )
        }

        val body = response.body()
        if (!response.isSuccessful || body !is SearchResultResponse) {
            throw response.toTalsalorNetworkException()
        }

        body
    }

}
