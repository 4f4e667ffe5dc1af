/*
 * Fetches new releases and featured playlists once, when the view model is created, and outlives
 * the activity's configuration changes. Each successful response is first saved whole in its
 * store, then mapped to a list of albums or playlists and pushed into a relay. The activity reads
 * those relays through read-only observables, and the fetch subscriptions are added to the
 * inherited disposables.
 */
package com.talsalor.app.request.ui.spotify

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.request.stores.SpotifyFeaturedPlaylistsStore
import com.talsalor.app.request.stores.SpotifyNewAlbumReleasesStore
import com.talsalor.app.request.usecase.BrowseSpotify
import com.talsalor.app.shared.util.mapIfSuccessful
import com.talsalor.app.shared.viewmodel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class SpotifyBrowseActivityViewModel @Inject constructor(
    browseSpotify: BrowseSpotify,
    spotifyNewAlbumReleasesStore: SpotifyNewAlbumReleasesStore,
    spotifyFeaturedPlaylistsStore: SpotifyFeaturedPlaylistsStore
) : BaseViewModel() {
    /**
     * BehaviorRelay keeps the latest value, so a list accepted before the activity subscribes is
     * delivered to it.
     */
    private val newReleasesUrls = BehaviorRelay.create<List<SpotifyAlbum>>()
    /**
     * Also a BehaviorRelay, so a late subscriber still gets the last playlist list.
     */
    private val featuredPlaylists = BehaviorRelay.create<List<SpotifyPlaylist>>()

    /**
     * hide() returns a plain Observable, so callers cannot cast it back to the relay and accept
     * values into it.
     */
    fun newReleasesUrls(): Observable<List<SpotifyAlbum>> = newReleasesUrls.hide()

    fun featuredPlaylists(): Observable<List<SpotifyPlaylist>> = featuredPlaylists.hide()

    init {
        // The store is set before the relay gets the mapped list, so the stored response is
        // already in place by the time the activity receives it.
        browseSpotify.newReleases()
            .mapIfSuccessful { newReleases ->
                spotifyNewAlbumReleasesStore.set(newReleases)

                newReleasesUrls.accept(newReleases.albums.mapItems { it.toSpotifyAlbum() })
            }
            .subscribe()
            .addTo(disposables)

        // This fetch is independent of the new releases one, so either card can fill in first.
        browseSpotify.featuredPlaylists()
            .mapIfSuccessful { playlists ->
                spotifyFeaturedPlaylistsStore.set(playlists)

                featuredPlaylists.accept(playlists.playlists.mapItems { it.toSpotifyPlaylist() })
            }
            .subscribe()
            .addTo(disposables)
    }
}
