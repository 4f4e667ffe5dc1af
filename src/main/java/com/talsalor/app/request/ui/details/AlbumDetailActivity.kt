/*
 * Shows one album's details. It fills a collapsing app bar from the passed item, asks the view
 * model for the album by id, and renders the result into an Epoxy list of tracks followed by
 * suggested albums. Both view model streams are observed on the main thread and disposed at
 * ON_DESTROY. A details emission hides the loader and the empty image, while an error hides the
 * loader, shows the empty image and displays an error message.
 */
package com.talsalor.app.request.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.airbnb.epoxy.carousel
import com.talsalor.app.R
import com.talsalor.app.request.model.AlbumDetails
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.ui.list.ListAlbumsActivity
import com.talsalor.app.request.ui.recyclerview.ItemAlbumViewModel_
import com.talsalor.app.request.ui.recyclerview.itemEmptyView
import com.talsalor.app.request.ui.recyclerview.itemResultTrackView
import com.talsalor.app.request.ui.recyclerview.itemTitleView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_request_album_detail.*

class AlbumDetailActivity : ItemDetailActivity() {

    @Inject
    lateinit var viewModelProvider: ViewModelFactory<AlbumDetailActivityViewModel>
    // Lazy, so the factory is only read on first use. In onCreate that use comes after
    // component.inject has set the lateinit field; reading the field before injection would throw
    // UninitializedPropertyAccessException.
    val viewModel: AlbumDetailActivityViewModel by lazy {
        ViewModelProvider(this, viewModelProvider)[AlbumDetailActivityViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setContentView(R.layout.activity_request_album_detail)
        setNavigation()
        collapsingAppBar.title = item.title
        artistName.text = item.subtitle
        imageLoader.loadCollapsingAppBarBackground(toolbarImage, item.imgUrl)

        // The loader stays visible until either the details or the errors stream emits.
        loader.visibility = View.VISIBLE
        viewModel.itemIdReceived(item.id)

        viewModel.details()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                loader.visibility = View.GONE
                noResultsImage.visibility = View.GONE
                updateRecycler(it)
            }

        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                loader.visibility = View.GONE
                noResultsImage.visibility = View.VISIBLE
                messageManager.showError(R.string.request_error_retrieving_info)
            }
    }

    // Each call rebuilds every Epoxy model from scratch. Each track gets a track row plus a
    // divider, and when suggestions exist the list ends with a clickable heading and a horizontal
    // carousel.
    private fun updateRecycler(albumDetails: AlbumDetails) {
        recyclerView.withModels {
            albumDetails.tracks.forEach {
                itemResultTrackView {
                    id(it.id)
                    item(it)
                }

                itemEmptyView {
                    // The suffix keeps the divider's id distinct from its track's id: for a track
                    // with id "t1" the two rows get "t1" and "t1_divider".
                    id(it.id + "_divider")
                }
            }

            // A null or empty suggestion list skips both the heading and the carousel, so the
            // heading never shows without albums under it.
            if (!albumDetails.suggestedAlbums.isNullOrEmpty()) {
                itemTitleView {
                    id("moreBy")
                    title(
                        getString(R.string.more_by).format(albumDetails.artistName)
                    )
                    // Tapping the heading opens the album list for the artist's id, with a
                    // MoreAlbumsBy type carrying this album's id.
                    clickListener { _ ->
                        startActivity(
                            ListAlbumsActivity.getIntent(
                                this@AlbumDetailActivity,
                                SearchOptions(
                                    albumDetails.artistId,
                                    SearchOptions.Type.MoreAlbumsBy(albumDetails.id)
                                )
                            )
                        )
                    }
                }

                // The carousel takes a ready-made list of models, so each ItemAlbumViewModel_ is
                // built by hand and given its album's id.
                carousel {
                    id("suggested albums")
                    models(albumDetails.suggestedAlbums.map { album ->
                        ItemAlbumViewModel_().apply {
                            id(album.id)
                            item(album)
                        }
                    })
                }
            }
        }
    }

    companion object {
        /**
         * The item is stored under the "item" extra key, so the code that reads it back must use
         * the same key.
         */
        fun getIntent(context: Context, item: ItemDetailActivity.ItemDetail): Intent {
            return Intent(context, AlbumDetailActivity::class.java).apply {
                putExtra("item", item)
            }
        }
    }
}
