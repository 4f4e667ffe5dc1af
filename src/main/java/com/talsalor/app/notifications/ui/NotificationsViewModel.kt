/*
 * Connects the notification screens to four use cases and exposes their results as streams for the
 * views. The view calls the public methods, which push events into PublishRelays. Subscriptions
 * set up in init turn those events into use-case calls and pass results into BehaviorRelays, which
 * the getters expose read-only. Load and refresh failures, plus mark-as-read failures, go out as
 * Error values on a separate stream. Every subscription is added to disposables.
 */
package com.talsalor.app.notifications.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.notifications.model.TimePeriod
import com.talsalor.app.notifications.model.UnreadNotificationsCount
import com.talsalor.app.notifications.model.notification.AccountMentionedNotification
import com.talsalor.app.notifications.usecase.GetAllNotifications
import com.talsalor.app.notifications.usecase.GetMentionNotifications
import com.talsalor.app.notifications.usecase.MarkAllNotificationsAsRead
import com.talsalor.app.notifications.usecase.ObserveUnreadNotificationsCount
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class NotificationsViewModel @Inject constructor(
    private val getAllNotifications: GetAllNotifications,
    private val getMentionNotifications: GetMentionNotifications,
    private val observeUnreadNotificationsCount: ObserveUnreadNotificationsCount,
    private val markAllNotificationsAsRead: MarkAllNotificationsAsRead
) : BaseViewModel() {

    /**
     * One value per failure source, so the view can tell whether all-notifications loading,
     * mention loading or mark-as-read failed.
     */
    enum class Error {
        GetNotifications, GetMentionNotifications, MarkAllAsRead
    }

    /**
     * Not referenced in this class; refresh progress is reported through the Boolean refreshing
     * streams.
     */
    enum class State { Idle, Refreshing }

    /**
     * Event relays keep no value, so an event counts only at the moment it is pushed; the init
     * chains subscribe to them when the object is constructed.
     */
    private val endOfNotificationsReached = PublishRelay.create<Unit>()
    private val endOfMentionNotificationsReached = PublishRelay.create<Unit>()
    private val notificationsRefreshes = PublishRelay.create<Unit>()
    private val mentionNotificationsRefreshes = PublishRelay.create<Unit>()
    private val markAllAsReadClicks = PublishRelay.create<Click>()

    /**
     * BehaviorRelays replay their latest value, so a view that subscribes after data has arrived
     * still gets the current list, flags and count at once.
     */
    private val notifications = BehaviorRelay.create<Map<TimePeriod, List<Notification>>>()
    private val allNotificationsLoaded = BehaviorRelay.create<Boolean>()
    private val notificationsRefreshing = BehaviorRelay.create<Boolean>()
    private val mentionNotifications = BehaviorRelay.create<List<AccountMentionedNotification>>()
    private val allMentionNotificationsLoaded = BehaviorRelay.create<Boolean>()
    private val mentionNotificationsRefreshing = BehaviorRelay.create<Boolean>()
    private val unreadCount = BehaviorRelay.create<UnreadNotificationsCount>()
    /**
     * Errors are not replayed, so an error emitted while no view is subscribed is lost.
     */
    private val errors = PublishRelay.create<Error>()

    init {
        // Load all notifications
        getAllNotifications.observeList()
            .map(::groupByTimePeriod)
            .subscribe(notifications)
            .addTo(disposables)
        getAllNotifications.observeAllLoaded()
            .subscribe(allNotificationsLoaded)
            .addTo(disposables)
        // startWith(Unit) fires one loadOlder as soon as the view model is built, so the first
        // page loads without any call from the view. Each later end-of-list event starts its own
        // loadOlder, and flatMapSingle neither skips nor cancels earlier ones.
        endOfNotificationsReached.startWith(Unit)
            .flatMapSingle { getAllNotifications.loadOlder() }
            .subscribe {
                // A successful load needs no handling here, because new items reach the view
                // through observeList.
                if (it is Operation.Error) {
                    Timber.e(it.throwable, "Error loading more notifications")
                    errors.accept(Error.GetNotifications)
                }
            }
            .addTo(disposables)
        // The flag turns true before the refresh starts and turns false below when any result
        // comes back, whether Success or Error.
        notificationsRefreshes.doOnNext { notificationsRefreshing.accept(true) }
            .flatMapSingle { getAllNotifications.refresh() }
            .subscribe {
                notificationsRefreshing.accept(false)
                if (it is Operation.Error) {
                    Timber.e(it.throwable, "Error loading notifications")
                    errors.accept(Error.GetNotifications)
                }
            }
            .addTo(disposables)

        // Load mention notifications
        getMentionNotifications.observeList()
            .subscribe(mentionNotifications)
            .addTo(disposables)
        getMentionNotifications.observeAllLoaded()
            .subscribe(allMentionNotificationsLoaded)
            .addTo(disposables)
        // Works the same way as the all-notifications paging chain, but failures are not logged.
        endOfMentionNotificationsReached.startWith(Unit)
            .flatMapSingle { getMentionNotifications.loadOlder() }
            .subscribe {
                if (it is Operation.Error) {
                    errors.accept(Error.GetMentionNotifications)
                }
            }
            .addTo(disposables)
        mentionNotificationsRefreshes.doOnNext { mentionNotificationsRefreshing.accept(true) }
            .flatMapSingle { getMentionNotifications.refresh() }
            .subscribe {
                mentionNotificationsRefreshing.accept(false)
                if (it is Operation.Error) {
                    errors.accept(Error.GetMentionNotifications)
                }
            }
            .addTo(disposables)

        // Observe unread notifications count
        observeUnreadNotificationsCount.observe()
            .subscribe(unreadCount)
            .addTo(disposables)

        // Mark all notifications as read
        markAllAsReadClicks.flatMapSingle { markAllNotificationsAsRead.mark() }
            .subscribe {
                // On success, unreadCount is set at once to a default-constructed count instead of
                // waiting for the observed stream. A later emission from observe() replaces it.
                when (it) {
                    is Operation.Success -> unreadCount.accept(UnreadNotificationsCount())
                    is Operation.Error -> errors.accept(Error.MarkAllAsRead)
                }
            }.addTo(disposables)
    }

    fun endOfNotificationsReached() {
        endOfNotificationsReached.accept(Unit)
    }

    fun endOfMentionNotificationsReached() {
        endOfMentionNotificationsReached.accept(Unit)
    }

    fun notificationsRefresh() {
        notificationsRefreshes.accept(Unit)
    }

    fun mentionNotificationsRefresh() {
        mentionNotificationsRefreshes.accept(Unit)
    }

    fun markAllAsReadClicked() {
        markAllAsReadClicks.accept(Click)
    }

    /**
     * hide() stops callers from casting the stream back to a relay and pushing their own values.
     */
    fun notifications(): Observable<Map<TimePeriod, List<Notification>>> = notifications.hide()
    fun allNotificationsLoaded(): Observable<Boolean> = allNotificationsLoaded.hide()
    fun notificationsRefreshing(): Observable<Boolean> = notificationsRefreshing.hide()
    fun mentionNotifications(): Observable<List<AccountMentionedNotification>> = mentionNotifications.hide()
    fun allMentionNotificationsLoaded(): Observable<Boolean> = allMentionNotificationsLoaded.hide()
    fun mentionNotificationsRefreshing(): Observable<Boolean> = mentionNotificationsRefreshing.hide()
    fun unreadCount(): Observable<UnreadNotificationsCount> = unreadCount.hide()
    fun errors(): Observable<Error> = errors.hide()

    /**
     * Sorts newest first, then groups. groupBy keeps keys in the order they first appear, so the
     * newest period comes first and each list stays newest first. Sorting uses date, but grouping
     * uses elapsedTime.
     */
    private fun groupByTimePeriod(list: List<Notification>) = list
        .sortedByDescending { it.date }
        .groupBy { TimePeriod.from(it.elapsedTime) }
}
