/*
 * Shows a black toolbar titled with a reel section's name above a results container, with results
 * coming from a view model held at activity scope. The init block injects dependencies, inflates
 * the layout and pads the app bar for the top system inset. It then subscribes to the view model's
 * state until the activity is destroyed. setQuery sets the title and pushes the section and query
 * pair that starts the search.
 */
package com.talsalor.app.discovery.ui.search

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.R
import com.talsalor.app.shared.response.ReelSection
import com.talsalor.app.shared.response.displayName
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_search_stations_see_all.view.*

class SearchStationsSeeAllView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var launchStationOrProfile: LaunchStationOrProfile

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SearchStationsSeeAllViewModel>

    // Lazy because viewModelFactory is only set by the inject call in init, and activity scope
    // means views in the same activity share one instance.
    private val viewModel by lazy {
        ViewModelProvider(activity, viewModelFactory).get(SearchStationsSeeAllViewModel::class.java)
    }

    init {
        // Must run before viewModel is first read below, or the lateinit factory throws.
        component.inject(this)

        inflate(context, R.layout.view_search_stations_see_all, this)

        toolbar.setBackgroundColor(resources.getColor(R.color.black, null))

        appBar.apply {
            with(Insets) { addSystemWindowInsetToMargin(top = true) }
        }

        // Only Results states reach the container; Empty and NoResults are filtered out.
        viewModel.state.ofType(SearchStationsViewModel.State.Results::class.java)
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                container.showResults(state)
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, not just the first.
        activity.setNavigation()
    }

    fun setQuery(query: String, section: ReelSection) {
        toolbarTitle.text = section.displayName()

        // Because the view model uses switchMapSingle, sending a new pair drops any search still
        // running for the previous one.
        viewModel.query.accept(section to query)
    }
}
