package com.talsalor.app.discovery.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.discovery.model.Discovery
import com.talsalor.app.discovery.usecase.GetDiscovery
import com.talsalor.app.discovery.usecase.MarkInboxViewed
import com.talsalor.app.notifications.usecase.ObserveUnreadNotificationsCount
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The old home tab. The list is loaded again when the tab comes back after
 * [REFRESH_INTERVAL_MINUTES] without being seen or touched, or when the user pulls to refresh.
 */
class DiscoveryViewModel @Inject constructor(
    private val getDiscovery: GetDiscovery,
    private val markInboxViewed: MarkInboxViewed,
    private val observeUnreadNotificationsCount: ObserveUnreadNotificationsCount
) : BaseViewModel() {

    private val refreshes = PublishRelay.create<Unit>()
    private val loadMoreRequests = PublishRelay.create<Unit>()
    private val directMessagesClicks = PublishRelay.create<Unit>()
    private val isRefreshing = BehaviorRelay.createDefault(false)

    private var lastSeenMillis = 0L

    init {
        refreshes.filter { isRefreshing.value != true }
            .doOnNext { isRefreshing.accept(true) }
            .flatMapSingle {
                Single.zip(getDiscovery.refresh(), getDiscovery.refreshUnreadState()) { list, _ -> list }
            }
            .subscribe {
                isRefreshing.accept(false)
                if (it is Operation.Error) Timber.e(it.throwable, "Error loading home list")
            }
            .addTo(disposables)
        loadMoreRequests.flatMapSingle { getDiscovery.loadOlder() }
            .subscribe { if (it is Operation.Error) Timber.e(it.throwable, "Error loading more stations") }
            .addTo(disposables)
        directMessagesClicks.flatMapSingle { markInboxViewed.mark() }
            .subscribe { if (it is Operation.Error) Timber.e(it.throwable, "Error marking inbox viewed") }
            .addTo(disposables)
    }

    fun homeList(): Observable<Discovery.HomeList> = getDiscovery.observeHomeList()

    fun notificationCount(): Observable<Int> = observeUnreadNotificationsCount.observe().map { it.all }

    fun messagesCount(): Observable<Int> = getDiscovery.observeUnreadState().map { it.unreadMessages }

    fun isRefreshing(): Observable<Boolean> = isRefreshing.hide()

    fun onRefresh() = refreshes.accept(Unit)

    fun loadMoreStations() = loadMoreRequests.accept(Unit)

    fun onDirectMessagesClicked() = directMessagesClicks.accept(Unit)

    fun onHomeScreenInteracted() {
        lastSeenMillis = System.currentTimeMillis()
    }

    fun onAttachedToWindow() {
        if (System.currentTimeMillis() - lastSeenMillis >= TimeUnit.MINUTES.toMillis(REFRESH_INTERVAL_MINUTES)) {
            onRefresh()
        }
        lastSeenMillis = System.currentTimeMillis()
    }

    fun onDetachedFromWindow() {
        lastSeenMillis = System.currentTimeMillis()
    }

    companion object {
        private const val REFRESH_INTERVAL_MINUTES = 5L
    }
}
