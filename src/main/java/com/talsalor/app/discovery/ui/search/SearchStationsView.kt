/*
 * A search screen that feeds the text typed into its search field to an activity-scoped view model
 * and fills a results area with one of three sub-views, picked by the model's state. Setup runs
 * once in the init block: injection first, then layout inflation, then subscriptions that each end
 * when the activity is destroyed. Each state subscription listens for one state kind and swaps in
 * the matching sub-view. A "see all" tap in the results goes back to the view model, and the
 * model's openSeeAllView emissions open a see-all view through the main activity.
 */
package com.talsalor.app.discovery.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.talsalor.app.R
import com.talsalor.app.main.ui.MainActivity
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.openKeyboard
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SearchStationsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject lateinit var launchStationOrProfile: LaunchStationOrProfile
    @Inject lateinit var viewModelFactory: ViewModelFactory<SearchStationsViewModel>

    /**
     * Read lazily, so viewModelFactory is already injected by the time init first touches it;
     * keyed to the activity, so the same instance serves every view in that activity.
     */
    private val viewModel: SearchStationsViewModel by lazy {
        ViewModelProvider(activity, viewModelFactory).get(SearchStationsViewModel::class.java)
    }

    /**
     * Each sub-view is built on first display and then reused, so swapping back to it keeps the
     * same instance.
     */
    private val initialView: SearchStationsInitialView by lazy { SearchStationsInitialView(activity) }
    private val noResultsView: SearchStationsNoResultsView by lazy { SearchStationsNoResultsView(activity) }
    private val resultsView: SearchStationsResultsView by lazy { SearchStationsResultsView(activity) }
    private val seeAllView: SearchStationsSeeAllView by lazy { SearchStationsSeeAllView(activity) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        activity.setNavigation()
    }

    init {
        // Must come before anything that reads viewModel, because the lazy view model needs
        // viewModelFactory.
        component.inject(this)

        inflate(context, R.layout.view_search_stations, this)

        val container = findViewById<LinearLayout>(R.id.container)
        // Adds the top system-window inset to the container's padding so the search field starts
        // below the status bar.
        with(Insets) { container!!.addSystemWindowInsetToPadding(top = true) }

        val searchField = findViewById<SearchView>(R.id.searchField)
        RxSearchView.queryTextChanges(searchField).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            viewModel.queries.accept(it.toString())
        }

        // distinctUntilChanged drops repeated equal states, so the same sub-view is not swapped in
        // again for each duplicate emission.
        viewModel.state.distinctUntilChanged().filter {
            it is SearchStationsViewModel.State.Empty
        }.observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            val resultsContainer = findViewById<FrameLayout>(R.id.resultsContainer)
            resultsContainer!!.swapContent(initialView)
        }

        viewModel.state.distinctUntilChanged().filter {
            it is SearchStationsViewModel.State.NoResults
        }.observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            val resultsContainer = findViewById<FrameLayout>(R.id.resultsContainer)
            resultsContainer!!.swapContent(noResultsView)
        }

        viewModel.state.distinctUntilChanged().ofType(SearchStationsViewModel.State.Results::class.java)
            .observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
                val resultsContainer = findViewById<FrameLayout>(R.id.resultsContainer)
                resultsContainer!!.swapContent(resultsView)
                // The callback sends whatever the results view reports for a "see all" tap into
                // the view model's seeAllTapped relay.
                resultsView.showResults(it, { viewModel.seeAllTapped.accept(it) })
            }

        // The emission is split into type and query, and the see-all view is given both before it
        // is opened.
        viewModel.openSeeAllView.observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe { (type, query) ->
            seeAllView.setQuery(query, type)
            openView(seeAllView)
        }

        viewModel.errors.observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            showErrors(it)
        }
    }

    /**
     * Expands the field, clears the text without submitting it, and then shows the keyboard; the
     * cleared text reaches the view model through the query-text subscription.
     */
    fun resetQuery() {
        findViewById<SearchView>(R.id.searchField)!!.setIconified(false)
        findViewById<SearchView>(R.id.searchField)!!.setQuery("", false)
        findViewById<SearchView>(R.id.searchField)!!.openKeyboard()
    }

    /**
     * Nothing opens if the hosting activity is not a MainActivity.
     */
    private fun openView(view: View) { (activity as? MainActivity)?.openView(view) }
    private fun showErrors(error: SearchStationsViewModel.Error) {
        when (error) {
            // Only this error shows a message; every other error value is ignored.
            SearchStationsViewModel.Error.FETCHING_FILTERED_STATIONS -> messageManager.showError(R.string.search_stations_error)
            else -> Unit
        }
    }

}
