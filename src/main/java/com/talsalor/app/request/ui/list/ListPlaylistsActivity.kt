/*
 * Shows a paged list of Spotify playlists for the search options the activity was started with.
 * After injection the activity hands those options to its view model, then rebuilds the Epoxy list
 * whenever the playlists or the all-loaded flag change, and shows one message for any error, with
 * each subscription ending at ON_DESTROY. Each rebuild puts a fixed leading item first, then one
 * row per playlist, then a loader row while more pages remain. Binding that loader row sends the
 * view model its next-page request, so scrolling drives paging.
 */
package com.talsalor.app.request.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.ui.recyclerview.ItemResultView
import com.talsalor.app.request.ui.recyclerview.ItemResultViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestLoaderViewModel_
import com.talsalor.app.shared.ui.list.DummyItemViewModel_
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlin.math.roundToInt

class ListPlaylistsActivity : BaseListItemsActivity() {

    companion object {
        /**
         * Callers should build the Intent here so the options travel under the "options" extra
         * key.
         */
        fun getIntent(context: Context, options: SearchOptions): Intent {
            return Intent(context, ListPlaylistsActivity::class.java)
                .putExtra("options", options)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ListPlaylistsActivityViewModel>

    /**
     * Lazy because viewModelFactory is only set by the injection in onCreate, and reading it
     * earlier would fail on the uninitialized lateinit.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ListPlaylistsActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the view model is first read, since the lazy view model
        // needs viewModelFactory.
        component.inject(this)
        setContentView(R.layout.activity_request_list)

        setNavigation()
        setTitle()

        // Handing over the options starts loading in the view model, which picks its paged source
        // from the option type.
        viewModel.optionsReceived(options)

        // combineLatest first emits once both streams have a value, then again on every change to
        // either. For example, 20 playlists with the flag still false give 20 rows plus the
        // loader.
        Observables.combineLatest(viewModel.items(), viewModel.allItemsLoaded())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { (items, isLoadingComplete) ->
                updateRecycler(items, !isLoadingComplete)
            }

        // Every error emission shows the same string, since the signal carries no detail.
        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                messageManager.showError(R.string.request_error_retrieving_info)
            }

        // The spacing comes from a dimension rounded to whole pixels, so 7.5 becomes 8.
        findViewById<EpoxyRecyclerView>(R.id.recyclerView).addItemDecoration(
            EpoxyItemSpacingDecorator(resources.getDimension(R.dimen.divider_tracks).roundToInt())
        )
    }

    private fun updateRecycler(items: List<SpotifyPlaylist>, shouldLoadMore: Boolean) {
        // withModels rebuilds the whole model list on each call, and Epoxy diffs the result by
        // model id.
        findViewById<EpoxyRecyclerView>(R.id.recyclerView).withModels {
            // The constant id keeps this leading item stable at the top across rebuilds.
            add(
                DummyItemViewModel_()
                    .id("first")
            )

            // The playlist id doubles as the Epoxy model id, so these ids must be unique within
            // one build.
            items.forEach { item ->
                add(
                    ItemResultViewModel_()
                        .id(item.id)
                        .item(
                            ItemResultView.ResultItem(
                                item.id,
                                item.name,
                                item.total.toString(),
                                item.imageUrl,
                                ItemResultView.ResultItemType.Playlist
                            )
                        )
                )
            }

            // Once every page has loaded, the loader row is left out, so no further next-page
            // request comes from the list.
            if (shouldLoadMore) {
                add(
                    RequestLoaderViewModel_()
                        .id("loader")
                        // Binding the loader means the end of the list is visible, so request the next page
                        .onBind { _, _, _ ->
                            viewModel.endOfListReached()
                        }
                )
            }
        }
    }
}
