/*
 * Runs Spotify track searches on the IO dispatcher, wrapping each call in the auth repository's
 * withAuth block for the token and market. fetchInitialItems starts a search and fetchNextItems
 * follows a page link. Both return the parsed body or throw TalsalorNetworkException.
 */
package com.talsalor.app.spotify.service.network

import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.toTalsalorError
import com.talsalor.app.requesttrack.model.QueryType
import com.talsalor.app.requesttrack.model.response.SearchResultResponse
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo
import com.talsalor.app.spotify.service.api.SpotifyServiceApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpotifyServiceNetwork @Inject constructor(
    private val spotifyAuthRepo: SpotifyAuthRepo,
    private val spotifyServiceApi: SpotifyServiceApi
) {
    suspend fun fetchInitialItems(query: String): SearchResultResponse = withContext(Dispatchers.IO) {
        val response = spotifyAuthRepo.withAuth {
            // Requests tracks only, 50 per page, in the market supplied with the credentials.
            spotifyServiceApi.search(it.bearerToken, query, it.market, QueryType.Track, 50)
        }
        response.body().let { body ->
            if (response.isSuccessful && body is SearchResultResponse) {
                body
            } else {
                throw TalsalorNetworkException(response.code(), response.errorBody().toTalsalorError())
            }
        }
    }

    suspend fun fetchNextItems(
        url: String
    ): SearchResultResponse = withContext(Dispatchers.IO) {
        val response = spotifyAuthRepo.withAuth {
            // The url is sent verbatim as the whole request address, so it must be a complete page
            // link.
            spotifyServiceApi.nextSearchPage(it.bearerToken, url)
        }
        response.body().let { body ->
            if (response.isSuccessful && body is SearchResultResponse) {
                body
            } else {
                throw TalsalorNetworkException(response.code(), response.errorBody().toTalsalorError())
            }
        }
    }
}
