/*
 * Provides one injected, singleton SharedRelay of new album releases, seeded with a response whose
 * SpotifyPagination holds an empty list, 0 and null.
 */
package com.talsalor.app.request.stores

import com.talsalor.app.request.service.response.AlbumsNewReleasesResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import com.talsalor.app.shared.rx.SharedRelay

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpotifyNewAlbumReleasesStore @Inject constructor(): SharedRelay<AlbumsNewReleasesResponse>(
        AlbumsNewReleasesResponse(SpotifyPagination(emptyList(), 0, null))
    )
