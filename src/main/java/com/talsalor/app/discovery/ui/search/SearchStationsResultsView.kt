/*
 * Shows station search results as an Epoxy list and turns taps into navigation. showResults
 * rebuilds the list from a results state, walking the reel in order and adding headers and date
 * subheaders when values change. OnAir cells push a station id into a relay, and other hit cells
 * open a profile. The relay, subscribed in init until the activity is destroyed, launches each id
 * through the injected use case and logs when it completes.
 */
package com.talsalor.app.discovery.ui.search

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle

import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.response.ReelSection
import com.talsalor.app.shared.response.displayName
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.ui.list.DummyItemViewModel_
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.view.TalsalorView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Single

import java.time.LocalDate

import javax.inject.Inject

import timber.log.Timber

class SearchStationsResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var launchStationOrProfile: LaunchStationOrProfile

    /**
     * Carries station ids from OnAir cell clicks to the launch pipeline set up in init.
     */
    private val launchStation = PublishRelay.create<Long>()

    init {
        inflate(context, R.layout.view_search_stations_results, this)

        // Injection has to happen before any click reaches launchSingle, which reads the lateinit
        // launchStationOrProfile.
        component.inject(this)

        // Each id becomes one launch Single, and the subscription is disposed when the activity
        // reaches ON_DESTROY.
        launchStation
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .flatMapSingle { launchSingle(it) }
            .subscribe { logStationLaunched(it) }
    }

    /**
     * Converts the use case's completion into a Single that emits Unit, so flatMapSingle can chain
     * it.
     */
    private fun launchSingle(id: Long): Single<Unit> {
        return launchStationOrProfile(activity, Station.Id(id), Screen.Search)
            .toSingleDefault(Unit)
    }

    private fun logStationLaunched(unit: Unit) {
        Timber.d("Station launched")
    }

    /**
     * onSeeAll defaults to a no-op; with showHeaders false, only the top dummy item and hit cells
     * are added.
     */
    fun showResults(
        data: SearchStationsViewModel.State.Results,
        onSeeAll: (ReelSection) -> Unit = {},
        showHeaders: Boolean = true
    ) {
        // withModels sets the block that builds the models, so each call replaces the whole list
        // with models built from this data.
        findViewById<EpoxyRecyclerView>(R.id.results)!!.withModels {
            add(DummyItemViewModel_().apply {
                id("top")
            })
            // Headers and date subheaders are added only when the section or date changes
            var previousSection: ReelSection? = null
            // For example, two ComingUp items in a row dated the same day give one subheader and
            // then two hit cells, and a third item on the next day adds another subheader.
            var previousDate: LocalDate? = null
            data.reel.forEach { item ->
                var scheduledShowDate: LocalDate? = null
                if (showHeaders) {
                    if (previousSection != item.section) {
                        stationSearchHeaderCell {
                            id("header", item.section.name)
                            header(item.section.displayName())
                            when {
                                // The See all link is shown only for sections listed in
                                // data.seeAll, and tapping it passes this section to onSeeAll.
                                data.seeAll.contains(item.section) -> {
                                    seeAllVisible(true)
                                    seeAllOnClickListener { _ -> onSeeAll(item.section) }
                                }
                                else -> seeAllVisible(false)
                            }
                        }
                    }
                    // Only ComingUp items get date subheaders; any other item, or one with no
                    // date, leaves scheduledShowDate null, which resets previousDate.
                    if (item.section == ReelSection.ComingUp) {
                        scheduledShowDate = item.scheduledShowDate
                        scheduledShowDate?.let {
                            if (it != previousDate) {
                                stationSearchSubheaderCell {
                                    id("subheader", it.toString())
                                    header(DateTimeFormatter.relativeDate(resources, it))
                                }
                            }
                        }
                    }
                }
                val user: User = item.account.toUser()
                // Other sections add no hit cell, but they may still get a header and they still
                // update the previous values.
                when (item.section) {
                    ReelSection.OnAir -> {
                        stationSearchHitCell {
                            // Ids combine the section name and the user id, so the same user in
                            // two sections gets two distinct models.
                            id(item.section.name, user.id.value)
                            accountOnAir(user)
                            // The click listener is set only when the user has a full station with
                            // an id.
                            user.fullStation?.id?.let { stationId ->
                                onClick { launchStation.accept(stationId) }
                            }
                        }
                    }
                    ReelSection.ComingUp -> {
                        stationSearchHitCell {
                            id(item.section.name, user.id.value)
                            accountOnLater(user)
                            onClick { openProfile(user) }
                        }
                    }
                    ReelSection.People -> {
                        stationSearchHitCell {
                            id(item.section.name, user.id.value)
                            account(item.account.toUser())
                            onClick { openProfile(user) }
                        }
                    }
                    else -> {
                    }
                }
                // Set after every item, so each item is compared only with the item just before
                // it.
                previousSection = item.section
                previousDate = scheduledShowDate
            }
        }
    }

    private fun openProfile(account: User) {
        activity.startActivity(ProfileActivity.getIntent(activity, account.id))
    }
}
