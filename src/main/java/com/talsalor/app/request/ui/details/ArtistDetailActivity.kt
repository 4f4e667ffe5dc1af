/*
 * Shows an artist's detail screen: a collapsing app bar with the artist's title and image, then
 * sections of top tracks, albums, playlists and related artists loaded through the injected view
 * model. onCreate builds the header, shows a loader, passes the item id to the view model and
 * subscribes to its results and error streams. A result hides the loader and the no-results image
 * and rebuilds the Epoxy list. An error hides the loader, shows the no-results image and an error
 * message. Each section title opens a full list screen for that kind of result.
 */
package com.talsalor.app.request.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.talsalor.app.R
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.model.SearchTopResults
import com.talsalor.app.request.ui.list.ListAlbumsActivity
import com.talsalor.app.request.ui.list.ListArtistsActivity
import com.talsalor.app.request.ui.list.ListPlaylistsActivity
import com.talsalor.app.request.ui.list.ListTracksActivity
import com.talsalor.app.request.ui.recyclerview.ItemAlbumViewModel_
import com.talsalor.app.request.ui.recyclerview.ItemResultTrackViewModel_
import com.talsalor.app.request.ui.recyclerview.ItemResultView
import com.talsalor.app.request.ui.recyclerview.ItemResultViewModel_
import com.talsalor.app.request.ui.recyclerview.itemTitleView
import com.talsalor.app.request.ui.recyclerview.requestResultsCarousel
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ArtistDetailActivity : ItemDetailActivity() {
  companion object {
    /**
     * Puts the given detail under the "item" extra key.
     */
    fun getIntent(context: Context, item: ItemDetailActivity.ItemDetail): Intent {
      return Intent(context, ArtistDetailActivity::class.java)
        .putExtra("item", item)
    }
  }

  @Inject lateinit var viewModelFactory: ViewModelFactory<ArtistDetailActivityViewModel>
  /**
   * Lazy, so viewModelFactory is first read after component.inject sets it in onCreate; reading
   * this earlier would throw UninitializedPropertyAccessException on the lateinit field.
   */
  val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ArtistDetailActivityViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before viewModel is touched below, since that is what sets viewModelFactory.
    component.inject(this)
    setContentView(R.layout.activity_request_artist_detail)
    setNavigation()

    val collapsingAppBar = findViewById<CollapsingToolbarLayout>(R.id.collapsingAppBar)
    collapsingAppBar.title = item.title
    val toolbarImage = findViewById<ImageView>(R.id.toolbarImage)
    imageLoader.loadCollapsingAppBarBackground(toolbarImage, item.imgUrl)

    val loader = findViewById<ProgressBar>(R.id.loader)
    // The loader stays visible until either the results or the error subscription fires.
    loader.visibility = View.VISIBLE

    // Hands the artist's id to the view model before its results stream is subscribed.
    viewModel.itemIdReceived(item.id)

    // Views are touched in the callback, so delivery moves to the main thread; the subscription is
    // disposed at ON_DESTROY so a destroyed activity gets no updates.
    viewModel.artistTopResults()
        .observeOn(AndroidSchedulers.mainThread())
        .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
        .subscribe { topResults ->
          loader.visibility = View.GONE
          // Hides the image again in case an earlier error made it visible.
          findViewById<ImageView>(R.id.noResultsImage).visibility = View.GONE
          updateRecycler(topResults)
        }

    viewModel.errors()
        .observeOn(AndroidSchedulers.mainThread())
        .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
        .subscribe {
          loader.visibility = View.GONE
          // The no-results image doubles as the error state of the screen.
          findViewById<ImageView>(R.id.noResultsImage).visibility = View.VISIBLE
          messageManager.showError(R.string.request_error_retrieving_info)
        }
  }

  // Each non-empty section gets a title row followed by a carousel whose span count is capped.
  private fun updateRecycler(topResults: SearchTopResults) {
    // withModels rebuilds the whole model list on each call; the fixed string ids keep each
    // section identifiable between rebuilds.
    findViewById<EpoxyRecyclerView>(R.id.recyclerView).withModels {
      if (!topResults.topTracks.isNullOrEmpty()) {
        itemTitleView {
          id("Artist Top Songs")
          title(R.string.top_songs)
          clickListener { _ ->
            startActivity(ListTracksActivity.getIntent(this@ArtistDetailActivity,
                SearchOptions(topResults.query, SearchOptions.Type.ArtistTopTracks)))
          }
        }
        // Caps the carousel at 4 spans: 7 tracks give 4, 3 tracks give 3.
        val spanCount = if (topResults.topTracks.size >= 4) 4 else topResults.topTracks.size
        requestResultsCarousel {
          id("topSongs")
          spanCount(spanCount)
          models(topResults.topTracks.map {
            ItemResultTrackViewModel_().apply {
              // Each row uses its track id as its model id within the carousel.
              id(it.id)
              item(it)
            }
          })
        }
      }
      if (!topResults.topAlbums.isNullOrEmpty()) {
        itemTitleView {
          id("Artist Top Albums")
          title(R.string.albums)
          clickListener { _ ->
            startActivity(ListAlbumsActivity.getIntent(this@ArtistDetailActivity,
                SearchOptions(topResults.query, SearchOptions.Type.ArtistTopAlbums)))
          }
        }
        // Albums are capped at 2 spans: 1 album gives 1, 5 albums give 2.
        val spanCount = if (topResults.topAlbums.size < 2) topResults.topAlbums.size else 2
        requestResultsCarousel {
          id("topAlbums")
          spanCount(spanCount)
          models(topResults.topAlbums.map {
            ItemAlbumViewModel_().apply {
              id(it.id)
              item(it)
            }
          })
        }
      }
      if (!topResults.topPlaylists.isNullOrEmpty()) {
        itemTitleView {
          id("Artist Playlists")
          title(R.string.artist_playlists)
          // Unlike the other sections, this search uses the top artist's name rather than the
          // query, falling back to an empty string when topArtist is null.
          clickListener { _ ->
            startActivity(ListPlaylistsActivity.getIntent(this@ArtistDetailActivity,
                SearchOptions(topResults.topArtist?.name ?: "", SearchOptions.Type.ArtistTopPlaylists)))
          }
        }
        val spanCount = if (topResults.topPlaylists.size >= 4) 4 else topResults.topPlaylists.size
        requestResultsCarousel {
          id("topPlaylists")
          spanCount(spanCount)
          models(topResults.topPlaylists.map {
            ItemResultViewModel_().apply {
              id(it.id)
              // The playlist's total is shown as its text subtitle.
              item(ItemResultView.ResultItem(it.id, it.name,
                  it.total.toString(), it.imageUrl, ItemResultView.ResultItemType.Playlist))
            }
          })
        }
      }
      if (!topResults.topArtists.isNullOrEmpty()) {
        itemTitleView {
          id("Related Artists")
          title(R.string.related_artists)
          clickListener { _ ->
            startActivity(ListArtistsActivity.getIntent(this@ArtistDetailActivity,
                SearchOptions(topResults.query, SearchOptions.Type.SuggestedArtists)))
          }
        }
        // Same cap of 4 as the tracks, written the other way round: 2 artists give 2, 9 give 4.
        val spanCount = if (topResults.topArtists.size < 4) topResults.topArtists.size else 4
        requestResultsCarousel {
          id("relatedArtists")
          spanCount(spanCount)
          models(topResults.topArtists.map {
            ItemResultViewModel_().apply {
              id(it.id)
              // Artists carry no subtitle, so null is passed in that slot.
              item(ItemResultView.ResultItem(it.id, it.name, null, it.imageUrl, ItemResultView.ResultItemType.Artist))
            }
          })
        }
      }
    }
  }
}
