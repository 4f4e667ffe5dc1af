/*
 * Runs a search screen: it feeds SearchView text events and keyboard open/close changes into
 * RequestActivityViewModel, and draws each RequestState the view model emits as a list of recycler
 * models. User input goes to the view model's searchQueryChanged, searchActionPressed,
 * cancelPressed and keyboardUpdate methods. The requestState stream, observed on the main thread,
 * drives updateRecycler, which rebuilds the whole model list for the current state. The
 * skipNextKeyboardUpdate flag is shared between query changes made in code and the keyboard
 * stream, so that the keyboard event those changes cause can be dropped. Every subscription ends
 * at ON_DESTROY.
 */
package com.talsalor.app.request.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.support.v7.widget.queryTextChangeEvents
import com.talsalor.app.R
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.ui.RequestActivityViewModel.RequestState
import com.talsalor.app.request.ui.list.ListAlbumsActivity
import com.talsalor.app.request.ui.list.ListArtistsActivity
import com.talsalor.app.request.ui.list.ListPlaylistsActivity
import com.talsalor.app.request.ui.list.ListTracksActivity
import com.talsalor.app.request.ui.recyclerview.ItemEmptyViewModel_
import com.talsalor.app.request.ui.recyclerview.ItemResultTrackViewModel_
import com.talsalor.app.request.ui.recyclerview.ItemResultView
import com.talsalor.app.request.ui.recyclerview.ItemResultViewModel_
import com.talsalor.app.request.ui.recyclerview.ItemTitleViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestEmptyRecentSearchesViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestNoResultsViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestOptionsViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestResultsCarouselModel_
import com.talsalor.app.request.ui.recyclerview.RequestSuggestionsItemView
import com.talsalor.app.request.ui.recyclerview.RequestSuggestionsItemViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestSuggestionsTermViewModel_
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.keyboardChanges
import com.talsalor.app.shared.ui.keyboardIsOpen
import com.talsalor.app.shared.ui.list.DividerItemViewModel_
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_request_search.*
import timber.log.Timber

class RequestActivity : TalsalorActivity() {

    /**
     * Filled in by component.inject in onCreate, so any read of viewModel before that throws,
     * because the property is lateinit.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<RequestActivityViewModel>

    /**
     * Created on first access; ViewModelProvider keyed on this activity returns the same view
     * model instance across configuration changes.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RequestActivityViewModel::class.java)
    }

    /**
     * When true, the next keyboard change that reaches keyboardUpdate is dropped instead of being
     * sent to the view model, and the flag then goes back to false.
     */
    private var skipNextKeyboardUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first access to viewModel below, because the lazy delegate reads the
        // injected factory.
        component.inject(this)
        setContentView(R.layout.activity_request_search)
        setNavigation(R.drawable.ic_close)

        // Looks up the SearchView's own close button by id; it may be null, so every later use is
        // null-safe.
        val searchButton = search.findViewById<View>(R.id.search_close_btn)
        searchButton?.setOnClickListener {
            // Records whether the keyboard is open before clearFocus closes it, so that the
            // resulting keyboard event is dropped rather than sent to viewModel.keyboardUpdate.
            skipNextKeyboardUpdate()
            // Empties the query text, and that change reaches the query-change subscription below
            // as well.
            search.setQuery("", true)
            search.clearFocus()
            viewModel.cancelPressed()
        }

        // skip(1) drops the first emission. Changes pass only while the query is empty, so the
        // keyboard closing after a non-empty submit never reaches keyboardUpdate.
        keyboardChanges(content)
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .skip(1)
            .filter { search.query.isEmpty() }
            .subscribe { _ -> keyboardUpdate() }

        // Submitted events start a search and drop focus; every other text change goes to the view
        // model as a live query update.
        search.queryTextChangeEvents()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { event ->
                if (event.isSubmitted()) {
                    viewModel.searchActionPressed(event.queryText().toString())
                    // The keyboard closing here happens with a non-empty query, so the keyboard
                    // subscription's filter drops it.
                    search.clearFocus()
                } else {
                    viewModel.searchQueryChanged(event.queryText().toString())
                }
            }

        // The clear button is visible for every state except Initial.
        viewModel.requestState()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState: RequestState? ->
                searchButton?.visibility = if (requestState !is RequestState.Initial) View.VISIBLE else View.GONE
                // updateRecycler takes a non-null state, so each emission is asserted non-null
                // here.
                updateRecycler(requestState!!)
            }

        // The error value is ignored; every error shows the same message.
        viewModel.errors()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                messageManager.showError(R.string.request_error_retrieving_info)
            }

        // Shows the options row before any state arrives. It uses the same id as the Initial
        // branch, so both refer to the same item.
        recyclerView.withModels {
            add(RequestOptionsViewModel_().apply {
                id("requestOptions")
            })
        }
    }

    /**
     * Called before the query is changed in code. The flag is set only when the keyboard is open,
     * because only then will a closing event follow that needs to be swallowed.
     */
    internal fun skipNextKeyboardUpdate() {
        skipNextKeyboardUpdate = keyboardIsOpen(content)
    }

    /**
     * Either forwards the event or uses up a single pending skip. For example, after a suggestion
     * tap with the keyboard open, the first close event is dropped and later ones are forwarded.
     */
    private fun keyboardUpdate() {
        if (!skipNextKeyboardUpdate) {
            viewModel.keyboardUpdate()
        } else {
            skipNextKeyboardUpdate = false
        }
    }

    /**
     * Chooses the content by state type, and each call replaces the full model list. A state
     * matched by none of the branches leaves the list empty.
     */
    private fun updateRecycler(requestState: RequestState) {
        recyclerView.withModels {
            if (requestState is RequestState.Initial) {
                Timber.i("State: Initial")
                add(RequestOptionsViewModel_().apply {
                    id("requestOptions")
                })
            } else if (requestState is RequestState.RecentSearches) {
                Timber.i("State: RecentSearches")
                // An empty list shows only a placeholder. Otherwise a header with a clear-all
                // action and a 24-high spacer come first, then each search followed by an 8-high
                // spacer.
                if (requestState.recentSearchDetails.isEmpty()) {
                    add(RequestEmptyRecentSearchesViewModel_().apply {
                        id("recentSearches")
                    })
                } else {
                    add(ItemTitleViewModel_().apply {
                        id("recentSearches")
                        title(R.string.recent_searches)
                        option(R.string.clear_all)
                        clickListener { viewModel.clearRecentSearches() }
                    })

                    add(ItemEmptyViewModel_().apply {
                        id("recentSearchesSpacer")
                        height(24)
                    })

                    requestState.recentSearchDetails.forEach {
                        add(ItemResultViewModel_().apply {
                            id(it.id)
                            // ResultItemType.valueOf maps the stored type by constant name and
                            // throws IllegalArgumentException if ResultItemType has no constant
                            // with that name.
                            item(ItemResultView.ResultItem(
                                    id = it.id,
                                    title = it.title,
                                    subtitle = it.subTitle,
                                    imageUrl = it.imgUrl,
                                    type = ItemResultView.ResultItemType.valueOf(it.type.name)))
                        })
                        add(ItemEmptyViewModel_().apply {
                            // The spacer id is derived from the item id, so recent search ids must
                            // be unique to keep every model id distinct.
                            id(it.id + "_divider")
                            height(8)
                        })
                    }

                }
            } else if (requestState is RequestState.Searching) {
                Timber.i("State: Searching")
                // Up to four suggestion rows, one each for artist, album, track and playlist, in
                // that order and each followed by a divider, come before the term suggestions.
                if (requestState.topResults.topArtist != null) {
                    add(RequestSuggestionsItemViewModel_().apply {
                        id("topArtistSuggestion")
                        item(RequestSuggestionsItemView.Suggestion(
                                id = requestState.topResults.topArtist.id,
                                name = requestState.topResults.topArtist.name,
                                imgUrl = requestState.topResults.topArtist.imageUrl,
                                type = RequestSuggestionsItemView.SuggestionType.Artist))
                    })
                    add(DividerItemViewModel_().apply {
                        id("topArtistSuggestionDivider")
                    })
                }

                // A null list and an empty list both skip the row; only the first album is used,
                // and its artist name becomes the suggestion's subtitle data.
                if (requestState.topResults.topAlbums?.firstOrNull() != null) {
                    add(RequestSuggestionsItemViewModel_().apply {
                        id("topAlbumSuggestion")
                        item(RequestSuggestionsItemView.Suggestion(
                                id = requestState.topResults.topAlbums?.firstOrNull()!!.id,
                                name = requestState.topResults.topAlbums?.firstOrNull()!!.name,
                                imgUrl = requestState.topResults.topAlbums?.firstOrNull()!!.imageUrl,
                                type = RequestSuggestionsItemView.SuggestionType.Album(requestState.topResults.topAlbums?.firstOrNull()!!.artistName)))
                    })
                    add(DividerItemViewModel_().apply {
                        id("topAlbumSuggestionDivider")
                    })
                }

                if(requestState.topResults.topTracks?.firstOrNull() != null) {
                    add(RequestSuggestionsItemViewModel_().apply {
                        id("topTrackSuggestion")
                        item(RequestSuggestionsItemView.Suggestion(
                                id = requestState.topResults.topTracks?.firstOrNull()!!.id,
                                name = requestState.topResults.topTracks?.firstOrNull()!!.name,
                                imgUrl = requestState.topResults.topTracks?.firstOrNull()!!.imageUrl,
                                type = RequestSuggestionsItemView.SuggestionType.Track(requestState.topResults.topTracks?.firstOrNull()!!)))
                    })
                    add(DividerItemViewModel_().apply {
                        id("topTrackSuggestionDivider")
                    })
                }

                if(requestState.topResults.topPlaylists?.firstOrNull() != null) {
                    // The count is used both as the number and as the plural quantity. For
                    // example, total 12 gives "12 " followed by the plural form that
                    // R.plurals.tracks selects for 12.
                    val playlist = requestState.topResults.topPlaylists?.firstOrNull()!!
                    val total = playlist.total
                    add(RequestSuggestionsItemViewModel_().apply {
                        id("topPlaylistSuggestion")
                        item(RequestSuggestionsItemView.Suggestion(
                                id = playlist.id,
                                name = playlist.name,
                                imgUrl = playlist.imageUrl,
                                type = RequestSuggestionsItemView.SuggestionType.Playlist("${total} ${resources.getQuantityString(R.plurals.tracks, total)}")))
                    })
                    add(DividerItemViewModel_().apply {
                        id("topPlaylistSuggestionDivider")
                    })
                }


                // Each term is its own model id, so a duplicate term would give duplicate ids.
                requestState.suggestions.forEach {
                    add(RequestSuggestionsTermViewModel_().apply {
                        id(it)
                        term(it)
                        clickListener {
                            skipNextKeyboardUpdate()
                            // Setting a non-empty term with submit true takes the submitted path
                            // of the query-change subscription, which calls searchActionPressed
                            // and clears focus.
                            search.setQuery(it, true)
                        }
                    })
                    add(DividerItemViewModel_().apply {
                        id(it + "Divider")
                    })
                }
            } else if (requestState is RequestState.SearchResults) {
                Timber.i("State: SearchResults")

                // Each of the four result sections is skipped when its list is null or empty. The
                // column count is min(size, CAROUSEL_MIN_COLLUM), so 2 tracks give 2 columns and
                // 10 give 4.
                if(!requestState.results.topTracks.isNullOrEmpty()) {
                    val collums: Int
                    val topTracks = requestState.results.topTracks

                    collums = if (topTracks.size >= CAROUSEL_MIN_COLLUM) CAROUSEL_MIN_COLLUM else topTracks.size

                    add(RequestResultsCarouselModel_().apply {
                        id("trackResultsCarousel")
                        spanCount(collums)
                        // The title goes into the outer list, not into the carousel. Because this
                        // runs inside apply, before the carousel itself is added, the title
                        // appears directly above it.
                        this@withModels.add(ItemTitleViewModel_().apply {
                            id("trackResultsTitle")
                            title(R.string.songs)

                            // Size greater than 15 means at least CAROUSEL_MAX_ITEMS, that is 16,
                            // items. Only then is the title clickable, and with 15 tracks it has
                            // no listener.
                            if (topTracks.size > CAROUSEL_MAX_ITEMS - 1) {
                                clickListener(startListTracksActivity(requestState))
                            }
                        })
                        // Every track is passed to the carousel; the list is not cut to
                        // CAROUSEL_MAX_ITEMS.
                        models(topTracks.map { track ->
                            ItemResultTrackViewModel_().apply {
                                id(track.id)
                                item(track)
                            }
                        })
                    })
                }

                if(!requestState.results.topArtists.isNullOrEmpty()) {
                    val collums: Int
                    val topArtists = requestState.results.topArtists

                    collums = if (topArtists.size >= CAROUSEL_MIN_COLLUM) CAROUSEL_MIN_COLLUM else topArtists.size

                    add(RequestResultsCarouselModel_().apply {
                        id("artistsResultsCarousel")
                        spanCount(collums)
                        this@withModels.add(ItemTitleViewModel_().apply {
                            id("artistsResultsTitle")
                            title(R.string.artists)

                            if (topArtists.size > CAROUSEL_MAX_ITEMS - 1) {
                                clickListener(startListArtistsActivity(requestState))
                            }
                        })
                        models(topArtists.map { artist ->
                            ItemResultViewModel_().apply {
                                id(artist.id)
                                // Artist rows have no subtitle, unlike album rows, which show the
                                // artist name.
                                item(ItemResultView.ResultItem(id = artist.id,
                                        title = artist.name,
                                        subtitle = null,
                                        imageUrl = artist.imageUrl,
                                        type = ItemResultView.ResultItemType.Artist))
                            }
                        })
                    })
                }

                if(!requestState.results.topAlbums.isNullOrEmpty()) {
                    val collums: Int
                    val topAlbums = requestState.results.topAlbums

                    collums = if (topAlbums.size >= CAROUSEL_MIN_COLLUM) CAROUSEL_MIN_COLLUM else topAlbums.size

                    add(RequestResultsCarouselModel_().apply {
                        id("albumsResultsCarousel")
                        spanCount(collums)
                        this@withModels.add(ItemTitleViewModel_().apply {
                            id("albumsResultsTitle")
                            title(R.string.albums)

                            if (topAlbums.size > CAROUSEL_MAX_ITEMS - 1) {
                                clickListener(startListAlbumsActivity(requestState))
                            }
                        })
                        models(topAlbums.map { album ->
                            ItemResultViewModel_().apply {
                                id(album.id)
                                item(ItemResultView.ResultItem(id = album.id,
                                        title = album.name,
                                        subtitle = album.artistName,
                                        imageUrl = album.imageUrl,
                                        type = ItemResultView.ResultItemType.Album))
                            }
                        })
                    })
                }

                if(!requestState.results.topPlaylists.isNullOrEmpty()) {
                    val collums: Int
                    val topPlaylists = requestState.results.topPlaylists

                    collums = if (topPlaylists.size >= CAROUSEL_MIN_COLLUM) CAROUSEL_MIN_COLLUM else topPlaylists.size

                    add(RequestResultsCarouselModel_().apply {
                        id("playlistsResultsCarousel")
                        spanCount(collums)
                        this@withModels.add(ItemTitleViewModel_().apply {
                            id("playlistsResultsTitle")
                            title(R.string.playlists)

                            if (topPlaylists.size > CAROUSEL_MAX_ITEMS - 1) {
                                clickListener(startListPlaylistsActivity(requestState))
                            }
                        })
                        models(topPlaylists.map { playlist ->
                            ItemResultViewModel_().apply {
                                id(playlist.id)
                                // Here the subtitle is only the raw track count, without the
                                // plural word used for the playlist suggestion row.
                                item(ItemResultView.ResultItem(id = playlist.id,
                                        title = playlist.name,
                                        subtitle = playlist.total.toString(),
                                        imageUrl = playlist.imageUrl,
                                        type = ItemResultView.ResultItemType.Playlist))
                            }
                        })
                    })
                }
            } else if (requestState is RequestState.NoResultsFound) {
                // Shows the query that produced no results.
                add(RequestNoResultsViewModel_().apply {
                    id("noResults")
                    text(requestState.query)
                })
            }
        }
    }

    /**
     * List Activity Showing all of one type of tracks *
     */
    internal fun startListTracksActivity(requestState: RequestState.SearchResults):  View.OnClickListener {
        // The listener captures this state, so a click opens the list for the query of the results
        // shown when the models were built.
        return View.OnClickListener {
            startActivity(ListTracksActivity.getIntent(this, SearchOptions(requestState.results.query, SearchOptions.Type.Tracks)));
        }
    }

    /**
     * List Activity Showing all of one type of artists *
     */
    internal fun startListArtistsActivity(requestState: RequestState.SearchResults):  View.OnClickListener{
        return View.OnClickListener {
            // Same as the tracks listener but with the Artists search type.
            startActivity(ListArtistsActivity.getIntent(this, SearchOptions(requestState.results.query, SearchOptions.Type.Artists)));
        }
    }

    /**
     * List Activity Showing all of one type of albums *
     */
    internal fun startListAlbumsActivity(requestState: RequestState.SearchResults):  View.OnClickListener {
        return View.OnClickListener {
            // Same pattern, using the Albums search type.
            startActivity(ListAlbumsActivity.getIntent(this, SearchOptions(requestState.results.query, SearchOptions.Type.Albums)));
        }
    }

    /**
     * List Activity Showing all of one type of playlists *
     */
    internal fun startListPlaylistsActivity(requestState: RequestState.SearchResults):  View.OnClickListener {
        return View.OnClickListener {
            // Same pattern, using the Playlists search type.
            startActivity(ListPlaylistsActivity.getIntent(this, SearchOptions(requestState.results.query, SearchOptions.Type.Playlists)));
        }
    }

    companion object {
        /**
         * Builds an intent that opens this screen with no extras.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, RequestActivity::class.java)
        }

        /**
         * A section needs at least this many items before its title opens the full list.
         */
        internal const val CAROUSEL_MAX_ITEMS = 16
        /**
         * The upper limit on a carousel's span count; smaller lists use their own size.
         */
        internal const val CAROUSEL_MIN_COLLUM = 4
    }
}
