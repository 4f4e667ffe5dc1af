/*
 * Lists artists for the SearchOptions in the launching intent, fed by
 * ListArtistsActivityViewModel. After injection it hands over the options, then rebuilds the Epoxy
 * list on the main thread from the combined item and all-loaded streams until ON_DESTROY, showing
 * a message on errors. Binding the trailing loader row asks the view model for the next page.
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
import com.talsalor.app.player.provider.spotify.service.SpotifyArtist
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

class ListArtistsActivity : BaseListItemsActivity() {
    companion object {
        fun getIntent(context: Context, options: SearchOptions) = Intent(context, ListArtistsActivity::class.java)
            .putExtra("options", options)
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory<ListArtistsActivityViewModel>
    /**
     * Lazy, so it must not be read before component.inject has set viewModelFactory in onCreate.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ListArtistsActivityViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        setContentView(R.layout.activity_request_list)
        setNavigation()
        setTitle()

        viewModel.optionsReceived(options)

        // Emits once both streams have a value; the second is the all-loaded flag, negated so the
        // loader row appears only while more pages remain.
        Observables.combineLatest(viewModel.items(), viewModel.allItemsLoaded())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { (items, shouldLoadMore) ->
                updateRecycler(items, !shouldLoadMore)
            }

        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                messageManager.showError(R.string.request_error_retrieving_info)
            }

        // Converts the divider dimension, a float pixel value, to whole pixels for the spacing
        // added between rows.
        val spacingDecoration = EpoxyItemSpacingDecorator(
            resources.getDimension(R.dimen.divider_tracks).roundToInt()
        )
        findViewById<EpoxyRecyclerView>(R.id.recyclerView).addItemDecoration(spacingDecoration)
    }

    /**
     * Each call rebuilds all models from the given list: the leading dummy row, one row per artist
     * keyed by its id, and an optional loader.
     */
    private fun updateRecycler(items: List<SpotifyArtist>, shouldLoadMore: Boolean) =
        findViewById<EpoxyRecyclerView>(R.id.recyclerView).withModels {
            add(DummyItemViewModel_().apply { id("first") })

            items.forEach { artist ->
                add(ItemResultViewModel_().apply {
                    id(artist.id)
                    item(ItemResultView.ResultItem(
                        artist.id,
                        artist.name,
                        null,
                        artist.imageUrl,
                        ItemResultView.ResultItemType.Artist
                    ))
                })
            }

            if (shouldLoadMore) {
                add(RequestLoaderViewModel_().apply {
                    id("loader")
                    // Binding the loader row is the paging trigger: each bind sends an end-of-list
                    // event, which the view model turns into a loadNext call.
                    onBind { _, _, _ -> viewModel.endOfListReached() }
                })
            }
        }
}
