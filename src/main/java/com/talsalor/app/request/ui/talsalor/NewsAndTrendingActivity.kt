/*
 * Shows the new-and-trending tracks on a screen with a collapsing toolbar. onCreate injects
 * dependencies, builds the view, then subscribes on the main thread to the view model's track and
 * error streams until ON_DESTROY. updateUI renders each track list into the recycler and into up
 * to six app-bar images; an empty list shows a loading row instead.
 */
package com.talsalor.app.request.ui.talsalor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.ui.recyclerview.ItemResultTrackViewModel_
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.list.LoadingItemViewModel_
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.math.roundToInt

class NewsAndTrendingActivity : TalsalorActivity() {


    companion object {

        fun getIntent(context: Context): Intent {
            return Intent(context, NewsAndTrendingActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NewAndTrendingActivityViewModel>
    /**
     * Resolved on first use, so it must not be read before component.inject in onCreate has set
     * viewModelFactory.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(NewAndTrendingActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setContentView(R.layout.activity_talsalor_new_trending)
        findViewById<CollapsingToolbarLayout>(R.id.collapsingAppBar).title = getString(R.string.news_and_trending)
        setNavigation()

        findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener { finishAffinity() }


        // The tracks relay replays its latest list, so this renders at once: the empty default
        // shows the loader until results arrive.
        viewModel.tracks().observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                .subscribe(this::updateUI)

        // Errors carry no detail, so each one shows the same message.
        viewModel.errors().observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                .subscribe { messageManager.showError(R.string.request_error_retrieving_info) }

        findViewById<EpoxyRecyclerView>(R.id.recyclerView).addItemDecoration(
                EpoxyItemSpacingDecorator(
                        resources.getDimension(R.dimen.divider_albums).roundToInt()
                )
        )
    }

    private fun updateUI(tracks: List<SpotifyTrack>) {
        updateRecycler(tracks)
        updateAppBar(tracks)
    }

    private fun updateAppBar(tracks: List<SpotifyTrack>) {
        // Leaves the app-bar images as they were while there is nothing to show.
        if (tracks.isEmpty()) return

        arrayOf(
                findViewById<ImageView>(R.id.toolbarImage1),
                findViewById<ImageView>(R.id.toolbarImage2),
                findViewById<ImageView>(R.id.toolbarImage3),
                findViewById<ImageView>(R.id.toolbarImage4),
                findViewById<ImageView>(R.id.toolbarImage5),
                findViewById<ImageView>(R.id.toolbarImage6)
        ).asList().let { templates ->

            tracks.mapNotNull { it.imageUrl }.take(6)
                    .forEachIndexed { i, s -> imageLoader.loadCollapsingAppBarBackground(templates[i], s) }
        }
    }

    private fun updateRecycler(tracks: List<SpotifyTrack>) {

        findViewById<EpoxyRecyclerView>(R.id.recyclerView)
                .withModels {
                    // An empty list, whether the initial default or an empty result, shows a
                    // single loading row rather than tracks.
                    if (tracks.isEmpty()) {
                        LoadingItemViewModel_().id("loader").addTo(this)
                        return@withModels
                    }

                    tracks.forEach {
                        // Each row's model id is the track id, which Epoxy uses to match rows
                        // between rebuilds.
                        ItemResultTrackViewModel_()
                                .id(it.id)
                                .item(it)
                                .addTo(this)
                    }
                }
    }
}
