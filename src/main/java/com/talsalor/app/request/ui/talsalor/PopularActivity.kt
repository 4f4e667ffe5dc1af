/*
 * Shows the most added and most streamed tracks in two carousels under a collapsing toolbar, with
 * tabs that switch between time ranges. onCreate injects dependencies first, then subscribes on
 * the main thread to the view model's mostPopular and errors streams until the activity is
 * destroyed. Each MostPopular value rebuilds the Epoxy list and fills the toolbar images. A tab
 * selection stores its position in currentTabPosition and sends the matching TimeOptions to the
 * view model. That position is also used in item ids and in the search opened from a section
 * title.
 */
package com.talsalor.app.request.ui.talsalor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.talsalor.app.R
import com.talsalor.app.request.model.MostPopular
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.model.TimeOptions
import com.talsalor.app.request.ui.list.ListTracksActivity
import com.talsalor.app.request.ui.recyclerview.ItemResultTrackViewModel_
import com.talsalor.app.request.ui.recyclerview.ItemTitleViewModel_
import com.talsalor.app.request.ui.recyclerview.RequestResultsCarouselModel_
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.list.LoadingItemViewModel_
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.math.roundToInt

class PopularActivity : TalsalorActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PopularActivityViewModel>
    /**
     * Created on first access, which happens in onCreate after component.inject; reading it before
     * injection would hit the uninitialised lateinit viewModelFactory.
     */
    val viewModel: PopularActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PopularActivityViewModel::class.java)
    }

    /**
     * Index of the selected tab; it starts at 0, matching the view model's default of LastWeek,
     * and feeds both item ids and the TimeOptions passed to ListTracksActivity.
     */
    private var currentTabPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel access below, because the lazy delegate reads
        // viewModelFactory.
        component.inject(this)
        setContentView(R.layout.activity_talsalor_popular)
        findViewById<CollapsingToolbarLayout>(R.id.collapsingAppBar).title =
            getString(R.string.popular_on_talsalor)
        setNavigation()
        findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener {
            // finishAffinity closes this activity together with the activities below it in the
            // task that share its affinity, not just this screen.
            finishAffinity()
        }
        findViewById<TabLayout>(R.id.time_options_tab_layout).addOnTabSelectedListener(
            TabSelectedListener()
        )
        // The relay replays its latest value, so this subscription draws at once; bindUntilEvent
        // disposes it on ON_DESTROY.
        viewModel.mostPopular()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(::updateUI)
        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                messageManager.showError(R.string.request_error_retrieving_info)
                // Rebuilds from a fresh MostPopular() with the loader off, so the titles and
                // carousels are drawn in place of a spinner that would otherwise never go away.
                updateRecycler(MostPopular(), showLoader = false)
            }

        findViewById<EpoxyRecyclerView>(R.id.recyclerView).addItemDecoration(
            EpoxyItemSpacingDecorator(resources.getDimension(R.dimen.divider_albums).roundToInt())
        )
    }

    private fun updateUI(mostPopular: MostPopular) {
        updateRecycler(mostPopular)
        updateAppBar(mostPopular)
    }

    private fun updateAppBar(mostPopular: MostPopular) {
        // Returns without touching the images when there are no added tracks, so any backgrounds
        // loaded earlier stay.
        if (mostPopular.added.isEmpty()) return
        val imageList = arrayOf(
            findViewById<ImageView>(R.id.toolbarImage1),
            findViewById<ImageView>(R.id.toolbarImage2),
            findViewById<ImageView>(R.id.toolbarImage3),
            findViewById<ImageView>(R.id.toolbarImage4),
            findViewById<ImageView>(R.id.toolbarImage5),
            findViewById<ImageView>(R.id.toolbarImage6)
        ).toList()

        // Null URLs are dropped before take(6), so a track without an image leaves no gap; for
        // example, URLs [a, null, b] fill images 1 and 2 and leave images 3 to 6 unchanged.
        mostPopular.added
            .map { it.imageUrl }
            .filterNotNull()
            .take(6)
            .forEachIndexed { index, url ->
                imageLoader.loadCollapsingAppBarBackground(imageList[index], url)
            }
    }

    private fun updateRecycler(mostPopular: MostPopular, showLoader: Boolean = true) {
        findViewById<EpoxyRecyclerView>(R.id.recyclerView).withModels {
            // Keep the loader until both lists are filled, unless the loader is turned off
            if ((mostPopular.added.isEmpty() || mostPopular.streamed.isEmpty()) && showLoader) {
                add(LoadingItemViewModel_().id("loader"))
                return@withModels
            }

            add(ItemTitleViewModel_()
                .id("mostAdded")
                .title(R.string.most_added)
                .additionalTitleInfo(R.string.bit)
                .clickListener(openListTracks(SearchOptions.Type.MostAddedTracks)))
            val mostAddedItems = mostPopular.added.map {
                ItemResultTrackViewModel_()
                    .id(it.id, currentTabPosition.toString())
                    .item(it)
            }
            add(
                RequestResultsCarouselModel_()
                    .id("mostAddedCarousel")
                    .models(mostAddedItems)
            )
            add(ItemTitleViewModel_()
                .id("mostStreamed")
                .title(R.string.most_streamed)
                .clickListener(openListTracks(SearchOptions.Type.MostStreamedTracks)))
            val mostStreamedItems = mostPopular.streamed.map {
                ItemResultTrackViewModel_()
                    .id(it.id, currentTabPosition.toString())
                    .item(it)
            }
            add(
                RequestResultsCarouselModel_()
                    .id("mostStreamedCarousel")
                    .models(mostStreamedItems)
            )
        }
    }

    fun openListTracks(type: SearchOptions.Type): View.OnClickListener {
        return View.OnClickListener {
            startActivity(
                ListTracksActivity.getIntent(
                    this, SearchOptions(
                        TimeOptions.values()[currentTabPosition].toString(),
                        type
                    )
                )
            )
        }
    }

    companion object {
        fun getIntent(context: Context) =
            Intent(context, PopularActivity::class.java)
    }

    inner class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            currentTabPosition = tab.position
            // Positions other than 0 and 1 throw IllegalStateException through error().
            viewModel.timeOption(
                when (tab.position) {
                    0 -> TimeOptions.LastWeek
                    1 -> TimeOptions.AllTime
                    else -> error("Popular Activity tab selection has a invalid state")
                }
            )
        }

        /**
         * Only selection matters; reselecting the current tab does not reload anything.
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }
}
