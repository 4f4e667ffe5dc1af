package com.talsalor.app.request.usecase

import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.AlbumsNewReleasesResponse
import com.talsalor.app.request.service.response.FeaturedPlaylistResponse
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Contains functions for utilizing the Spotify browse search service.
 */
class BrowseSpotify @Inject constructor(
    private val spotifySearchService: SpotifySearchService
) {

    /**
     * Retrieves a list of albums that are new on Spotify.
     */
    fun newReleases(): Single<Operation<AlbumsNewReleasesResponse>> =
        spotifySearchService
            .newReleases()
            .observeOn(Schedulers.io())
            .toOperation()

    /**
     * Retrieves a list of playlists that are featured on Spotify.
     */
    fun featuredPlaylists(): Single<Operation<FeaturedPlaylistResponse>> =
        spotifySearchService
            .featuredPlaylists()
            .observeOn(Schedulers.io())
            .toOperation()
}
