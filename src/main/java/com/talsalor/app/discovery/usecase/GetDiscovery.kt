package com.talsalor.app.discovery.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.account.model.UnreadState
import com.talsalor.app.discovery.model.Discovery
import com.talsalor.app.discovery.model.StationCard
import com.talsalor.app.discovery.service.UnreadService
import com.talsalor.app.home.service.ReelService
import com.talsalor.app.notifications.model.UnreadNotificationsCount
import com.talsalor.app.notifications.usecase.SetUnreadNotificationsCount
import com.talsalor.app.shared.response.PaginatedResponse
import com.talsalor.app.shared.response.ReelMemberResponse
import com.talsalor.app.shared.usecase.GetPaginatedResource
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The old home list: pages through the reel (me/reel) and keeps the unread counts (me/state).
 * The unread notification count is also handed to the shared store.
 */
@Singleton
class GetDiscovery @Inject constructor(
    private val reelService: ReelService,
    private val unreadService: UnreadService,
    private val setUnreadNotificationsCount: SetUnreadNotificationsCount
) : GetPaginatedResource<StationCard, ReelMemberResponse>() {

    private val unreadState = BehaviorRelay.createDefault(UnreadState())

    fun observeHomeList(): Observable<Discovery.HomeList> =
        Observable.combineLatest(observeList(), observeAllLoaded()) { stations, allLoaded ->
            Discovery.HomeList(stations, hasMore = !allLoaded)
        }

    fun observeUnreadState(): Observable<UnreadState> = unreadState.hide()

    fun refreshUnreadState(): Single<Operation<Unit>> = unreadService.getUnreadState()
        .map { it.toModel() }
        .doOnSuccess {
            unreadState.accept(it)
            setUnreadNotificationsCount.set(UnreadNotificationsCount(all = it.unreadNotifications))
        }
        .ignoreElement()
        .toOperation()

    /**
     * A show's subscription shows on its home card, so the home list is loaded again.
     */
    fun refreshLaterShows() {
        refresh().subscribe()
    }

    override fun responseMapper(response: ReelMemberResponse): StationCard = response.toModel()

    override fun getInitialPage(): Single<PaginatedResponse<ReelMemberResponse>> =
        reelService.getFeed().map { it.members }

    override fun getNextPage(nextUrl: String): Single<PaginatedResponse<ReelMemberResponse>> =
        reelService.getNext(nextUrl).map { it.members }
}
