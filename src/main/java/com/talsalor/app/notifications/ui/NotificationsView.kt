/*
 * Shows the notifications screen in one of two modes, all notifications grouped by time period or
 * mentions only, chosen by the showMentions relay. Init injects, inflates the layout, then feeds
 * chip clicks into the relay and combines the relay with view model streams to drive the refresh
 * spinner and the Epoxy list. Each list build replaces every row and ends, while more remain, with
 * a loader row whose binding asks the view model for the next page. Every subscription ends when
 * the activity reaches ON_DESTROY.
 */
package com.talsalor.app.notifications.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.notifications.model.TimePeriod
import com.talsalor.app.notifications.model.notification.AccountMentionedNotification
import com.talsalor.app.shared.ui.Insets.addSystemWindowInsetToPadding
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import kotlinx.android.synthetic.main.view_notifications.view.*
import javax.inject.Inject

/**
 * JvmOverloads produces the View constructors that layout inflation and plain code call.
 */
class NotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NotificationsViewModel>
    @Inject
    lateinit var launchStationOrProfile: LaunchStationOrProfile

    /**
     * Scoped to the activity, so other requests for the same class within that activity get this
     * instance.
     */
    internal val viewModel: NotificationsViewModel by lazy {
        ViewModelProvider(activity, viewModelFactory).get(NotificationsViewModel::class.java)
    }

    /** Which list is shown: all notifications (false) or mentions only (true). */
    private val showMentions = BehaviorRelay.createDefault(false)

    init {
        // Injection must run before viewModel is first read, since it needs the factory.
        component.inject(this)
        // The synthetic view references used below resolve only after this inflation.
        inflate(context, R.layout.view_notifications, this)

        toolbarTitle.setText(R.string.notifications_header)

        container.addSystemWindowInsetToPadding(top = true)
        notificationsList.addSystemWindowInsetToPadding(bottom = true)

        // Back goes through the activity rather than finishing it, so any back handling the
        // activity has still applies.
        close.clicks()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { activity.onBackPressed() }

        // The relay does not drop repeats, so tapping the chip that is already selected re-emits
        // the same mode and rebuilds the list from the latest values.
        filterAll.clicks()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { showMentions.accept(false) }

        filterMentions.clicks()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { showMentions.accept(true) }

        // Being a BehaviorRelay, it delivers false at once, so the All chip starts selected.
        showMentions
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { mentions ->
                filterAll.isSelected = !mentions
                filterMentions.isSelected = mentions
            }

        // A pull refreshes the list that is shown.
        swipeContainer.refreshes()
            .withLatestFrom(showMentions) { _, mentions -> mentions }
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { mentions ->
                if (mentions) viewModel.mentionNotificationsRefresh() else viewModel.notificationsRefresh()
            }

        // switchMap drops the previous mode's stream on each change, so the spinner reflects only
        // the list now shown.
        showMentions
            .switchMap { mentions ->
                if (mentions) viewModel.mentionNotificationsRefreshing() else viewModel.notificationsRefreshing()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { swipeContainer.isRefreshing = it }

        // combineLatest waits until all three sources have emitted; the filter then skips updates
        // while mentions are shown, and switching back re-emits the cached values so the full list
        // returns without a new load.
        Observables.combineLatest(showMentions, viewModel.notifications(), viewModel.allNotificationsLoaded())
            .filter { (mentions, _, _) -> !mentions }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { (_, notifications, allLoaded) -> setNotificationModels(notifications, allLoaded) }

        Observables.combineLatest(showMentions, viewModel.mentionNotifications(), viewModel.allMentionNotificationsLoaded())
            .filter { (mentions, _, _) -> mentions }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { (_, notifications, allLoaded) -> setMentionNotificationModels(notifications, allLoaded) }

        // Every error shows the same generic message; the error itself is not inspected.
        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { messageManager.showError(R.string.generic_error_message) }
    }

    /**
     * withModels rebuilds all rows from scratch on each call; labels take the period's name and
     * items their notification id as ids.
     */
    private fun setNotificationModels(notifications: Map<TimePeriod, List<Notification>>, allLoaded: Boolean) {
        notificationsList.withModels {
            notifications.forEach { (timePeriod, items) ->
                timePeriodLabelItemView {
                    id(timePeriod.name)
                    item(timePeriod)
                }
                // Each item opens its notification on its own click.
                items.forEach { notification ->
                    notificationItemView {
                        id(notification.id.value)
                        item(notification)
                    }
                }
            }
            // The loader row requests older notifications each time it is bound.
            if (!allLoaded) {
                notificationLoaderView {
                    id("loading")
                    onBind { _, _, _ -> viewModel.endOfNotificationsReached() }
                }
            }
        }
    }

    private fun setMentionNotificationModels(notifications: List<AccountMentionedNotification>, allLoaded: Boolean) {
        notificationsList.withModels {
            notifications.forEach { notification ->
                mentionNotificationItemView {
                    id(notification.id.value)
                    item(notification)
                    // Only mention rows set a click here, opening the station named in the
                    // notification.
                    mainClickListener { _ -> openStation(notification) }
                }
            }
            if (!allLoaded) {
                notificationLoaderView {
                    // Both lists give this row the id "loading"; they never share a build, since
                    // each withModels call replaces all models.
                    id("loading")
                    onBind { _, _, _ -> viewModel.endOfMentionNotificationsReached() }
                }
            }
        }
    }

    /** Opens the mentioning station with its chat, or its owner's profile when it is off air. */
    private fun openStation(notification: AccountMentionedNotification) {
        // The returned stream does nothing until subscribed; binding it to ON_DESTROY drops it if
        // the activity is destroyed first.
        launchStationOrProfile(activity, notification.station.stationId, Screen.Notifications, openChat = true)
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe()
    }
}
