/*
 * Shows the user's Spotify library: a fixed saved-songs entry followed by a paged list of
 * playlists. The activity combines the view model's playlist list with its all-loaded flag and
 * rebuilds the Epoxy models on every emission. Load errors surface as a message. Paging is driven
 * from the UI: binding a loading row at the end of the list calls back into the view model for the
 * next page. Both subscriptions end at ON_DESTROY.
 */
package com.talsalor.app.request.ui.spotify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.ui.list.ListTracksActivity
import com.talsalor.app.request.ui.recyclerview.ItemInfoViewModel_
import com.talsalor.app.request.ui.recyclerview.ItemResultView
import com.talsalor.app.request.ui.recyclerview.ItemResultViewModel_
import com.talsalor.app.request.ui.recyclerview.ItemTitleViewModel_
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.list.LoadingItemViewModel_
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlin.math.roundToInt

class SpotifyLibraryActivity : TalsalorActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<SpotifyLibraryActivityViewModel>
  /**
   * Lazy because it reads the lateinit factory, so it must not be touched before injection in
   * onCreate.
   */
  val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(SpotifyLibraryActivityViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before any use of viewModel below, or the lazy factory read fails.
    component.inject(this@SpotifyLibraryActivity)

    setContentView(R.layout.activity_spotify_library)
    setNavigation()

    // combineLatest emits only once both streams have produced a value, so the first render comes
    // from the explicit call below; the all-loaded flag is inverted into shouldLoadMore.
    Observables.combineLatest(viewModel.userPlaylists(), viewModel.allItemsLoaded())
        .observeOn(AndroidSchedulers.mainThread())
        .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
        .subscribe { (items, isAllLoaded) -> updateRecycler(items, !isAllLoaded) }

    viewModel.errors()
        .observeOn(AndroidSchedulers.mainThread())
        .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
        .subscribe { messageManager.showError(R.string.request_error_retrieving_info) }

    findViewById<EpoxyRecyclerView>(R.id.recyclerView)
        .addItemDecoration(
            EpoxyItemSpacingDecorator(
                resources.getDimension(R.dimen.divider_tracks).roundToInt()
            )
        )
    // Shows the title and saved-songs rows right away, before any playlist data arrives.
    updateRecycler(emptyList(), false)

    // Requests the first page; later pages are requested by binding the loading row.
    viewModel.endOfListReached()
  }

  private fun updateRecycler(playlists: List<SpotifyPlaylist>, shouldLoadMore: Boolean) {
    findViewById<EpoxyRecyclerView>(R.id.recyclerView)
        .withModels {
          ItemTitleViewModel_()
              .id("userTracksTitle")
              .title(R.string.my_song_library)
              .addTo(this)

          ItemInfoViewModel_()
              .id("userTracks")
              .title(R.string.saved_songs)
              .clickListener {
                startActivity(
                    ListTracksActivity.getIntent(
                        this@SpotifyLibraryActivity,
                        SearchOptions("saved songs", SearchOptions.Type.UserTracks)
                    )
                )
              }
              .addTo(this)

          // The playlist header and loading row appear only once a playlist exists, so an empty
          // first page shows neither and triggers no further loads.
          if (playlists.isNotEmpty()) {
            ItemTitleViewModel_()
                .id("userPlaylists")
                .title(R.string.my_playlist_library)
                .addTo(this)

            playlists.forEach { playlist ->
              ItemResultViewModel_()
                  .id(playlist.id)
                  .item(
                      ItemResultView.ResultItem(
                          id = playlist.id,
                          title = playlist.name,
                          subtitle = "${playlist.total}",
                          imageUrl = playlist.imageUrl,
                          type = ItemResultView.ResultItemType.Playlist
                      )
                  )
                  .addTo(this)
            }

            // Binding the loading row requests the next page of playlists
            if (shouldLoadMore) {
              LoadingItemViewModel_()
                  .id("loadMore")
                  .onBind { _, _, _ -> viewModel.endOfListReached() }
                  .addTo(this)
            }
          }
        }
  }

  override fun setNavigation(icon: Int, clickListener: () -> Unit) {
    super.setNavigation(icon, clickListener)
    // The cancel view closes this activity together with the activities below it that share its
    // affinity.
    findViewById<TextView>(R.id.cancel).setOnClickListener { finishAffinity() }
  }

  companion object {
    fun getIntent(context: Context) = Intent(context, SpotifyLibraryActivity::class.java)
  }
}
