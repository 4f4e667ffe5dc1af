/*
 * Shows album results for a SearchOptions value as a two-column grid and lets the list grow page
 * by page. onCreate injects dependencies before the lazy view model is first read, passes the
 * options to it, and then subscribes on the main thread until destroy. Each change to the album
 * list or to the all-loaded flag rebuilds the Epoxy models. Binding the trailing loader model
 * calls back into the view model for the next page, which closes the loop. getIntent stores the
 * options under the "options" extra.
 */
package com.talsalor.app.request.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.ui.recyclerview.ItemAlbumViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestLoaderViewModel_
import com.talsalor.app.shared.ui.list.DummyItemViewModel_
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_request_grid_list.*

class ListAlbumsActivity : BaseListItemsActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ListAlbumsActivityViewModel>

    // The factory is a lateinit field, so this lazy lookup must not run before injection; reading
    // it earlier throws UninitializedPropertyAccessException.
    val viewModel: ListAlbumsActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ListAlbumsActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the first viewModel access below, because that access reads
        // viewModelFactory.
        component.inject(this)
        setContentView(R.layout.activity_request_grid_list)
        setTitle()
        setNavigation()
        viewModel.optionsReceived(options)

        // combineLatest waits until both streams have emitted once, then emits on every change of
        // either; allItemsLoaded = false gives shouldLoadMore = true, which appends the loader.
        Observables.combineLatest(viewModel.items(), viewModel.allItemsLoaded())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { (items, allItemsLoaded) -> updateRecycler(items, !allItemsLoaded) }
        // Every error carries only Unit, so each one shows the same generic message.
        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { messageManager.showError(R.string.request_error_retrieving_info) }

        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.addItemDecoration(
            EpoxyItemSpacingDecorator(
                resources.getDimension(R.dimen.divider_albums).roundToInt()
            )
        )
    }

    private fun updateRecycler(items: List<SpotifyAlbum>, shouldLoadMore: Boolean) {
        recyclerView.withModels {
            // A dummy model with the fixed id "first" always leads the list, so even an empty
            // album list yields one model.
            val dummy = DummyItemViewModel_()
            dummy.id("first")
            add(dummy)

            // Album ids are used as Epoxy ids so that rebuilds can be diffed against earlier
            // models.
            items.forEach {
                ItemAlbumViewModel_()
                    .id(it.id)
                    .item(it)
                    .addTo(this)
            }

            if (shouldLoadMore) {
                // Binding the loader at the end of the list requests the next page
                RequestLoaderViewModel_()
                    .id("loader")
                    .onBind { _, _, _ -> viewModel.endOfListReached() }
                    .addTo(this)
            }
        }
    }

    companion object {
        /**
         * putExtra with a non-primitive value compiles only if SearchOptions is Parcelable or
         * Serializable.
         */
        fun getIntent(context: Context, options: SearchOptions): Intent {
            return Intent(context, ListAlbumsActivity::class.java)
                .putExtra("options", options)
        }
    }
}
