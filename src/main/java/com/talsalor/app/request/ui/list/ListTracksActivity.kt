/*
 * Shows a list of tracks chosen by the search options and renders them with Epoxy. onCreate
 * injects dependencies, hands the options to the view model, then subscribes on the main thread to
 * the view model's items and all-loaded flag, rebuilding the whole list on each emission, while
 * errors only show a message. Both subscriptions end at ON_DESTROY. Paging is driven by the list
 * itself: while more items remain, a loader row is appended, and binding it asks the view model
 * for the next page.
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
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.ui.recyclerview.ItemResultTrackViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestLoaderViewModel_
import com.talsalor.app.shared.ui.list.DummyItemViewModel_
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlin.math.roundToInt

class ListTracksActivity : BaseListItemsActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ListTracksActivityViewModel>
    /**
     * The lazy getter reads viewModelFactory, so it must not run before component.inject in
     * onCreate.
     */
    val viewModel: ListTracksActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ListTracksActivityViewModel::class.java)
    }

    companion object {

        /**
         * The options travel as an intent extra under the key "options".
         */
        fun getIntent(context: Context, options: SearchOptions): Intent {
            return Intent(context, ListTracksActivity::class.java)
                .putExtra("options", options)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setContentView(R.layout.activity_request_list)
        setTitle()
        setNavigation()

        viewModel.optionsReceived(options)

        // combineLatest emits nothing until both streams have emitted once, so the list stays
        // empty until items and the loaded flag have each arrived; after that a change to either
        // rebuilds it.
        Observables.combineLatest(viewModel.items(), viewModel.allItemsLoaded())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { (tracks, allTracksLoaded) ->
                updateRecycler(tracks, !allTracksLoaded)
            }

        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                messageManager.showError(R.string.request_error_retrieving_info)
            }

        // The dimension is converted to whole pixels, so for example 8.6 px becomes 9.
        findViewById<EpoxyRecyclerView>(R.id.recyclerView).addItemDecoration(
            EpoxyItemSpacingDecorator(resources.getDimension(R.dimen.divider_tracks).roundToInt())
        )
    }

    /**
     * Every call rebuilds all models, and Epoxy diffs them by id, so track ids need to be unique
     * and stable across pages.
     */
    private fun updateRecycler(items: List<SpotifyTrack?>, shouldLoadMore: Boolean) {
        findViewById<EpoxyRecyclerView>(R.id.recyclerView).withModels {
            DummyItemViewModel_()
                .id("first")
                .addTo(this)

            // Null tracks are dropped rather than rendered.
            items.filterNotNull().forEach {
                ItemResultTrackViewModel_()
                    .id(it.id)
                    .item(it)
                    .addTo(this)
            }

            if (shouldLoadMore) {
                // Binding the loader item requests the next page
                RequestLoaderViewModel_()
                    .id("loader")
                    .onBind { _, _, _ ->
                        viewModel.endOfListReached()
                    }
                    .addTo(this)
            }
        }
    }
}
