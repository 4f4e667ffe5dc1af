/*
 * Turns the Spotify search service's raw responses into the app's search, playlist, album and
 * artist models, each returned as a Single of Operation. Every method calls one or more service
 * endpoints, maps the response, subscribes on the io scheduler and wraps the result with
 * toOperation. The album and artist lookups chain requests: the album's first artist drives a
 * second fetch, and an artist's name feeds a playlist search that is zipped with three other
 * artist requests.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.player.provider.spotify.service.SpotifyArtist
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.model.AlbumDetails
import com.talsalor.app.request.model.PlaylistDetails
import com.talsalor.app.request.model.SearchTopResults
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class SearchSpotify @Inject constructor(
    private val searchService: SpotifySearchService
) {

    companion object {
        /**
         * Default result count for search, also used for the playlist search inside artist.
         */
        const val SIMPLE_SEARCH_LIMIT = 16

        /**
         * Names are lowercased and comma-joined into the service's type argument, so Artist and
         * Track become "artist,track".
         */
        enum class Type {
            Playlist,
            Artist,
            Track,
            Album
        }
    }

    /**
     * Sections absent from the response stay null in SearchTopResults rather than empty; with the
     * defaults all four types are requested, 16 each.
     */
    fun search(
        query: String,
        types: Array<Type> = Type.values(),
        limit: Int = SIMPLE_SEARCH_LIMIT,
    ): Single<Operation<SearchTopResults>> = searchService.search(
        query = query,
        type = types.joinToString(",") { it.name.lowercase(Locale.getDefault()) },
        limit = limit
    ).map {
        SearchTopResults(
            query = query,
            topAlbums = it.albums?.mapItems { it.toSpotifyAlbum() },
            topArtists = it.artists?.mapItems { it.toSpotifyArtist() },
            topPlaylists = it.playlists?.mapItems { it.toSpotifyPlaylist() },
            topTracks = it.tracks?.mapItems { it.toSpotifyTrack() },
        )
    }.subscribeOn(Schedulers.io()).toOperation()

    /**
     * The image URL falls back to an empty string when no images exist, and next passes on the
     * tracks page's next value for paging.
     */
    fun playlist(id: String): Single<Operation<PlaylistDetails>> = searchService.playlist(id).map {
        PlaylistDetails(
            id = it.id,
            imgUrl = it.images?.firstOrNull()?.url ?: "",
            name = it.name,
            numberTracks = it.tracks.total,
            tracks = it.tracks.mapItems { it.track?.toSpotifyTrack() },
            next = it.tracks.next
        )
    }.subscribeOn(Schedulers.io()).toOperation()

    /**
     * With no artist on the album, NoArtist is thrown inside flatMap, so the Single errors and
     * artistTopAlbums is never called.
     */
    fun album(id: String): Single<Operation<AlbumDetails>> = searchService.album(id).flatMap { response ->
        (response.artists.firstOrNull() ?: throw NoArtist()).let { artist ->
            searchService.artistTopAlbums(artist.id)
                .map { it.mapItems { it.toSpotifyAlbum() } }
                .map { suggestedAlbums ->
                    AlbumDetails(
                        id = response.id!!,
                        artistId = response.artists.first().id,
                        imgUrl = response.images?.firstOrNull()?.url,
                        artistName = response.artists.first().name,
                        albumName = response.name,
                        numberTracks = response.totalTracks,
                        tracks = response.tracks?.mapItems {
                            // Each track is tagged with the album being viewed.
                            it.toSpotifyTrack(customAlbum = response.toSpotifyAlbum())
                        }.orEmpty(),
                        suggestedAlbums = suggestedAlbums.filter {
                            // Drops the viewed album from its own suggestions.
                            it.id != response.id
                        },
                    )
                }
        }
    }.subscribeOn(Schedulers.io()).toOperation()

    /**
     * The artist is loaded first because the playlist search needs its name; zip emits only when
     * all four requests succeed and errors if any fails. Here query holds the artist id, and
     * missing playlists become an empty list, not null.
     */
    fun artist(id: String): Single<Operation<SearchTopResults>> = searchService.artist(id).flatMap { response ->
        Single.zip(
            searchService.search(
                query = response.name,
                type = Type.Playlist.name.lowercase(Locale.getDefault()),
                limit = SIMPLE_SEARCH_LIMIT,
            ),
            searchService.artistTopAlbums(id),
            searchService.artistTopTracks(id),
            searchService.artistRelatedArtists(id)
        ) { playlists, albums, topTracks, relatedArtists ->
            SearchTopResults(
                query = id,
                topAlbums = albums.mapItems { it.toSpotifyAlbum() },
                topArtists = relatedArtists.artists.map { it.toSpotifyArtist() },
                topPlaylists = playlists.playlists?.mapItems { it.toSpotifyPlaylist() }.orEmpty(),
                topTracks = topTracks.tracks.mapNotNull { it.toSpotifyTrack() },
                topArtist = response.toSpotifyArtist(),
            )
        }
    }.subscribeOn(Schedulers.io()).toOperation()

    /**
     * Tracks whose mapping yields null are skipped by mapNotNull.
     */
    fun artistTopTracks(id: String): Single<Operation<List<SpotifyTrack>>> = searchService.artistTopTracks(id)
        .map { it.tracks.mapNotNull { it.toSpotifyTrack() } }
        .subscribeOn(Schedulers.io())
        .toOperation()

    fun artistTopAlbums(id: String): Single<Operation<List<SpotifyAlbum>>> = searchService.artistTopAlbums(id)
        .map { it.mapItems { it.toSpotifyAlbum() } }
        .subscribeOn(Schedulers.io())
        .toOperation()

    /**
     * As with top tracks, artists that map to null are left out.
     */
    fun artistRelatedArtists(id: String): Single<Operation<List<SpotifyArtist>>> = searchService.artistRelatedArtists(id)
        .map { it.artists.mapNotNull { it.toSpotifyArtist() } }
        .subscribeOn(Schedulers.io())
        .toOperation()
}
