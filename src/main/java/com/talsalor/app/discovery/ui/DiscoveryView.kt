/*
 * Builds the home discovery screen as a custom view. It injects its dependencies, inflates its
 * layout and wires the search, notification, direct-message and pull-to-refresh controls to an
 * activity-scoped view model. The view model's streams feed back into the view: the station list
 * is rebuilt as sectioned rows, and the counts drive badges. Every subscription is bound to the
 * activity's ON_DESTROY event. Window attach, detach and focus changes are forwarded to the view
 * model, and scheduled stations open a shared bottom sheet.
 */
package com.talsalor.app.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.view.clicks
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.directMessages.ui.DirectMessagesListView
import com.talsalor.app.discovery.model.StationCard
import com.talsalor.app.discovery.ui.search.SearchStationsView
import com.talsalor.app.main.ui.MainActivity
import com.talsalor.app.main.ui.ScrollableView
import com.talsalor.app.notifications.ui.NotificationsView
import com.talsalor.app.notifications.ui.notificationLoaderView
import com.talsalor.app.shared.ui.Insets.addSystemWindowInsetToPadding
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.active.usecase.SubscribeShow
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.view_discovery.view.*
import timber.log.Timber

class DiscoveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes), ScrollableView {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DiscoveryViewModel>
    @Inject
    lateinit var launchStationOrProfile: LaunchStationOrProfile
    @Inject
    lateinit var subscribeShow: SubscribeShow

    /**
     * Scoped to the activity through ViewModelProvider, so other holders of the same activity and
     * class get this same instance. The lazy lookup needs viewModelFactory, which is only set once
     * injection in init has run.
     */
    internal val viewModel: DiscoveryViewModel by lazy { ViewModelProvider(activity, viewModelFactory).get(DiscoveryViewModel::class.java) }
    private val notificationsView: NotificationsView by lazy { NotificationsView(context) }
    private val directMessagesListView: DirectMessagesListView by lazy { DirectMessagesListView(context) }
    private val searchView by lazy { SearchStationsView(context) }
    internal val bottomSheetDialog by lazy { BottomSheetDialog(context, R.style.Widget_Talsalor_ScheduledBottomSheet) }
    /**
     * Built on first access, and that first access also installs it as the dialog's content, so
     * the sheet's content is set once. The callback dismisses the sheet.
     */
    private val scheduledStationSelectView by lazy {
        ScheduledStationSelectView(activity) {
            bottomSheetDialog.dismiss()
        }.also {
            bottomSheetDialog.setContentView(it)
            // Let the sheet's own background show through the dialog container
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.setBackgroundColor(resources.getColor(android.R.color.transparent, null))
        }
    }

    init {
        // Must run first, because the lazy viewModel reads the lateinit factory; touching it
        // earlier would throw.
        component.inject(this)

        // The synthetic references used below (appBar, search, swipeContainer and so on) only
        // resolve after this inflation.
        inflate(context, R.layout.view_discovery, this)

        appBar.addSystemWindowInsetToPadding(top = true)
        appBar.setBackgroundColor(resources.getColor(R.color.black, null))

        search.clicks().bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            // Clears any query left from an earlier visit before the search view is shown again.
            searchView.resetQuery()
            openView(searchView)
        }
        // Converts the dimension to whole pixels for the refresh spinner's resting position; false
        // means the spinner does not scale while pulled.
        swipeContainer.setProgressViewEndTarget(false, resources.getDimension(R.dimen.main_swipe_progress_y).roundToInt())
        notification.clicks().bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            openView(notificationsView)
        }
        directMessages.clicksThrottled().bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            // The view model is told first, then the list opens; clicks are throttled so rapid
            // taps don't open it repeatedly.
            viewModel.onDirectMessagesClicked()
            openView(directMessagesListView)
        }
        swipeContainer.refreshes().bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            // Jumps the list to the top so the refreshed items are seen from the start.
            scrollToTop()
            viewModel.onRefresh()
        }

        viewModel.homeList().observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            setHomeStationModels(it.stations, it.hasMore)
        }

        viewModel.notificationCount().observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            // Any count above zero shows the badge, e.g. 3 shows "3"; zero or less hides it.
            notificationsBadge.visibility = if (it > 0) View.VISIBLE else View.GONE
            notificationsBadge.text = it.toString()
        }

        viewModel.messagesCount().observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
            directMessagesBadge.visibility = if (it > 0) View.VISIBLE else View.GONE
            directMessagesBadge.text = it.toString()
        }

        viewModel.isRefreshing().observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe { isRefreshing ->
            swipeContainer.isRefreshing = isRefreshing
            if (!isRefreshing) {
                // Reveals the list once a refresh ends; nothing here hides it again.
                homeStationList.visibility = View.VISIBLE
            }
        }

    }

    override fun scrollToTop() {
        homeStationList.smoothScrollToPosition(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Losing focus is treated like detaching and regaining it like attaching, so the view
        // model can get these calls again while the view stays attached.
        if (!hasWindowFocus) {
            viewModel.onDetachedFromWindow()
        } else {
            viewModel.onAttachedToWindow()
        }
    }

    private fun setHomeStationModels(stations: List<StationCard>, hasMore: Boolean) {
        // An empty update returns early and leaves the previously built rows on screen.
        if (stations.isEmpty()) return

        // Tracks the last section emitted. A header is added whenever a card's section differs
        // from the one before, so cards are expected to arrive grouped by section.
        var currentSection = ""
        val firstSection = stations.first().section

        // Replaced on every update; any scroll counts as a home-screen interaction.
        homeStationList.setOnScrollChangeListener { _, _, _, _, _ -> viewModel.onHomeScreenInteracted() }

        homeStationList.withModels {
            stations.forEach { card ->
                if (card.section != currentSection) {
                    currentSection = card.section
                    homeSectionViewModel {
                        id(currentSection)
                        item(currentSection)
                        // Only the header matching the first card's section is flagged, e.g.
                        // sections "A","A","B" flag only "A".
                        isFirstSection(currentSection == firstSection)
                    }
                }
                val station = card.station
                // A live broadcast wins over a schedule. Cards with neither get no row and are
                // only logged.
                when {
                    station?.broadcastSettings != null -> {
                        homeLiveStationViewModel {
                            id(station.id.value)
                            item(card)
                            onClickListener { _ ->
                                viewModel.onHomeScreenInteracted()
                                // The launch stream is tied to the activity's lifetime, and its
                                // result is only logged.
                                launchStationOrProfile(
                                        activity,
                                        station.id,
                                        Screen.Home
                                ).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                                        .subscribe {
                                            Timber.v("station/profile launched from Home")
                                        }
                            }
                        }
                    }
                    // Taps on scheduled cards open the bottom sheet instead of launching the
                    // station.
                    station?.scheduleShowSettings != null -> {
                        homeScheduledStationViewModel {
                            id(station.id.value)
                            item(card)
                            onClickListener { _ ->
                                showBottomSheet(card)
                            }
                        }
                    }
                    else -> Timber.e("got station that is not a show or live: $card")
                }
            }
            // The trailing loader row asks for more stations when it binds, i.e. when scrolled
            // into view. The new page comes back through homeList and rebuilds the whole list.
            if (hasMore) {
                notificationLoaderView {
                    id("loading")
                    onBind { _, _, _ ->
                        viewModel.loadMoreStations()
                    }
                }
            }
        }
    }

    private fun openView(view: View) {
        (activity as? MainActivity)?.openView(view)
    }

    internal fun showBottomSheet(stationCard: StationCard) {
        // The card is set before show() so the sheet opens with the right station. The first call
        // also builds the sheet's content.
        scheduledStationSelectView.setStation(stationCard)
        bottomSheetDialog.show()
    }
}
