/*
 * Shows a playlist's tracks under a collapsing toolbar and loads more of them as the user scrolls.
 * onCreate injects dependencies, passes the item to the view model, then watches its track list,
 * all-loaded flag and error streams on the main thread until ON_DESTROY. Each emission rebuilds
 * the Epoxy list through updateRecycler. While more tracks remain, updateRecycler adds a trailing
 * loader row, and binding that row asks the view model for the next page.
 */
package com.talsalor.app.request.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.ui.recyclerview.ItemResultTrackViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestLoaderViewModel_
import com.talsalor.app.shared.ui.list.DummyItemViewModel_
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_request_playlist_detail.*

class PlaylistDetailActivity : ItemDetailActivity() {
    // The lazy viewModel initializer reads this, so component.inject must set it before viewModel
    // is first used.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PlaylistDetailActivityViewModel>
    // ViewModelProvider gives a recreated activity the same instance it had before, so the view
    // model's state survives recreation.
    private val viewModel: PlaylistDetailActivityViewModel by lazy {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(
            PlaylistDetailActivityViewModel::class.java
        )
        viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is read, or the lazy initializer hits an uninitialized
        // lateinit factory and throws.
        component.inject(this)
        setContentView(R.layout.activity_request_playlist_detail)
        setNavigation()
        collapsingAppBar.title = item.title
        imageLoader.loadCollapsingAppBarBackground(toolbarImage, item.imgUrl)
        loader.visibility = View.VISIBLE
        viewModel.receivedItem(item)
        // combineLatest emits only after both streams have emitted once, then again on every
        // change of either. A new page and a flipped all-loaded flag each redraw the list.
        Observables.combineLatest(
            viewModel.tracks(),
            viewModel.allTracksLoaded()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(
                owner = this,
                event = Lifecycle.Event.ON_DESTROY
            )
            .subscribe { (tracks, allTracksLoaded) ->
                noResultsImage.visibility = View.GONE
                loader.visibility = View.GONE
                updateRecycler(tracks, !allTracksLoaded)
            }
        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(
                owner = this,
                event = Lifecycle.Event.ON_DESTROY
            )
            .subscribe {
                // Passing false drops the loader row, so no further page is requested until the
                // tracks stream emits again.
                updateRecycler(emptyList(), false)
                noResultsImage.visibility = View.VISIBLE
                loader.visibility = View.GONE
                messageManager.showError(R.string.request_error_retrieving_info)
            }
        recyclerView.addItemDecoration(
            EpoxyItemSpacingDecorator(
                resources.getDimension(R.dimen.divider_albums)
                    .roundToInt()
            )
        )
    }

    private fun updateRecycler(
        tracks: List<SpotifyTrack>,
        shouldLoadMore: Boolean
    ) {
        // withModels replaces the whole model set on each call. Epoxy diffs models by id, so the
        // dummy row, the track ids and the loader need distinct ids.
        recyclerView.withModels {
            add(
                DummyItemViewModel_()
                    .id("first")
            )
            tracks.forEach { track ->
                add(
                    ItemResultTrackViewModel_()
                        .id(track.id)
                        .item(track)
                )
            }
            if (shouldLoadMore) {
                // Binding the trailing loader requests the next page
                add(
                    RequestLoaderViewModel_()
                        .id("loader")
                        .onBind { _, _, _ -> viewModel.endOfListReached() }
                )
            }
        }
    }

    companion object {
        /**
         * Packs the item into the intent under the extra key "item".
         */
        fun getIntent(
            context: Context,
            item: ItemDetailActivity.ItemDetail
        ): Intent = Intent(context, PlaylistDetailActivity::class.java)
            .putExtra("item", item)
    }
}
