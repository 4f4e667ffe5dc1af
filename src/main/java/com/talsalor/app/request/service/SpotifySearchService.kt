/*
 * Retrofit interface for Spotify Web API reads: search, albums, tracks, playlists, artists and the
 * current user's library. Each call returns an RxJava Single with the parsed response. Paged
 * results come in pairs: a first-page call, then a matching next-page call that takes the full
 * next URL from the previous page. Market or country defaults come from the device locale.
 */
package com.talsalor.app.request.service

import com.talsalor.app.request.service.response.AlbumResponse
import com.talsalor.app.request.service.response.AlbumsNewReleasesResponse
import com.talsalor.app.request.service.response.ArtistResponse
import com.talsalor.app.request.service.response.ArtistTopRelatedItemResponse
import com.talsalor.app.request.service.response.FeaturedPlaylistResponse
import com.talsalor.app.request.service.response.PlaylistItemResponse
import com.talsalor.app.request.service.response.PlaylistResponse
import com.talsalor.app.request.service.response.SearchResultResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import com.talsalor.app.request.service.response.TrackResponse
import com.talsalor.app.request.service.response.TracksItemResponse

import io.reactivex.Single

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SpotifySearchService {
    /**
     * type takes Spotify's comma-separated result types, for example album,artist; a null limit is
     * omitted, so the API default applies.
     */
    @GET("search")
    fun search(
        @Query("q") query: String,
        @Query("type") type: String,
        @Query("limit") limit: Int? = null
    ): Single<SearchResultResponse>

    @GET
    fun nextSearchPage(
        @Url nextUrl: String
    ): Single<SearchResultResponse>

    /**
     * The default market is computed at each call, not once, so it follows the current device
     * locale.
     */
    @GET("albums/{album_id}")
    fun album(
        @Path("album_id") id: String,
        @Query("market") country: String = getLocale(),
    ): Single<AlbumResponse>

    /**
     * ids is one string of comma-separated track ids, sent as a single query value.
     */
    @GET("tracks")
    fun tracks(
        @Query("ids") ids: String,
    ): Single<TracksItemResponse>

    @GET("browse/featured-playlists")
    fun featuredPlaylists(): Single<FeaturedPlaylistResponse>

    @GET
    fun featuredPlaylistsNextPage(@Url nextUrl: String): Single<FeaturedPlaylistResponse>

    /**
     * This endpoint takes the locale as country, whereas album takes it as market.
     */
    @GET("browse/new-releases")
    fun newReleases(@Query("country") country: String = getLocale()): Single<AlbumsNewReleasesResponse>

    @GET
    fun newReleasesNextPage(@Url nextUrl: String): Single<AlbumsNewReleasesResponse>

    @GET("playlists/{playlist_id}")
    fun playlist(
        @Path("playlist_id") id: String,
    ): Single<PlaylistResponse<PlaylistItemResponse>>

    /**
     * Continues the tracks of a playlist fetched by playlist, which returns only the first page.
     */
    @GET
    fun nextPlaylistTracksPage(
        @Url nextUrl: String
    ): Single<SpotifyPagination<PlaylistItemResponse>>

    /**
     * Endpoints under me act for the signed-in user.
     */
    @GET("me/playlists")
    fun userPlaylists(): Single<SpotifyPagination<PlaylistResponse<TrackResponse>>>

    @GET
    fun nextUserPlaylists(
        @Url nextUrl: String
    ): Single<SpotifyPagination<PlaylistResponse<TrackResponse>>>

    @GET("me/tracks")
    fun userTracks(): Single<SpotifyPagination<PlaylistItemResponse>>

    @GET
    fun nextUserTracks(
        @Url nextUrl: String
    ): Single<SpotifyPagination<PlaylistItemResponse>>

    @GET("artists/{artist_id}")
    fun artist(
        @Path("artist_id") id: String,
    ): Single<ArtistResponse>

    @GET("artists/{artist_id}/top-tracks")
    fun artistTopTracks(
        @Path("artist_id") id: String,
        @Query("country") country: String = getLocale(),
    ): Single<TracksItemResponse>

    @GET("artists/{artist_id}/related-artists")
    fun artistRelatedArtists(
        @Path("artist_id") id: String,
    ): Single<ArtistTopRelatedItemResponse>

    @GET("artists/{artist_id}/albums")
    fun artistTopAlbums(
        @Path("artist_id") id: String,
        @Query("market") country: String = getLocale(),
    ): Single<SpotifyPagination<AlbumResponse>>

    @GET
    fun nextArtistTopAlbumPage(@Url nextUrl: String): Single<SpotifyPagination<AlbumResponse>>
}

// Country code of the device locale, used as the default market.
private fun getLocale(): String {
    // For a locale of en_US this returns US.
    return Locale.getDefault().country
}
