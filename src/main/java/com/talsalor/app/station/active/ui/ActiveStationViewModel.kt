/*
 * Backs the active station screen: it switches the player to the first station id it receives,
 * mirrors the playing station into state relays, and turns view clicks into player, guesting and
 * navigation actions. Inputs arrive through the public methods and are fed into relays, and the
 * subscriptions built in init react to them. State outputs are BehaviorRelays that replay their
 * latest value to a new view subscriber; one-shot events are PublishRelays that drop values when
 * nothing is subscribed. The source screen and initial page are read by value when the first
 * station id is processed, so they should be delivered before the station id.
 */
package com.talsalor.app.station.active.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.player.QueuePlayer
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.StationBroadcastState
import com.talsalor.app.shared.model.StationInteraction
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.rx.accept
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.rx.getElement
import com.talsalor.app.shared.rx.mapElements
import com.talsalor.app.shared.rx.mapToLatestFrom
import com.talsalor.app.shared.rx.rollingPair
import com.talsalor.app.shared.ui.ButtonState
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.ui.clicked
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.util.Optional.Some
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.active.model.StationPage
import com.talsalor.app.station.active.stores.StationPageStore
import com.talsalor.app.station.active.usecase.BroadcastState
import com.talsalor.app.station.active.usecase.GetListenersCount
import com.talsalor.app.station.active.usecase.ObserveEmoji
import com.talsalor.app.station.active.usecase.OwnBroadcaster
import com.talsalor.app.station.active.usecase.SendEmoji
import com.talsalor.app.station.active.usecase.SwitchToStation
import com.talsalor.app.station.guesting.usecase.StopGuesting
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import javax.inject.Inject
import timber.log.Timber

/**
 * Only stationPlayer, switchToStation and currentStationPage are kept as properties, because they
 * are used outside init; the other dependencies are wired into subscriptions once, during
 * construction.
 */
class ActiveStationViewModel @Inject constructor(
    private val stationPlayer: StationPlayer,
    private val switchToStation: SwitchToStation,
    private val currentStationPage: StationPageStore,
    listenerCount: GetListenersCount,
    broadcastState: BroadcastState,
    ownBroadcaster: OwnBroadcaster,
    observeEmoji: ObserveEmoji,
    queuePlayer: QueuePlayer,
    sendEmoji: SendEmoji,
    stopGuesting: StopGuesting,
    isOwnUser: IsOwnUser
) : BaseViewModel() {

    /**
     * Derived in init from whether a broadcast exists and whether the user's own broadcaster is
     * present.
     */
    enum class BroadcastingState { Broadcasting, Guesting, OffAir }

    /**
     * Scheduled is produced only for an offline station whose scheduled instant lies in the
     * future; see getScheduledShow.
     */
    sealed class ScheduledShow {
        object None : ScheduledShow()
        data class Scheduled(val date: Instant, val isSubscribed: Boolean) : ScheduledShow()
    }

    /**
     * Unavailable is used for the user's own station, where there is no one else to follow.
     */
    sealed class FollowState {
        object Unavailable : FollowState()
        data class Available(val user: User, val isFollowing: Boolean) : FollowState()
    }

    /**
     * value comes from the current station's emoji and count from the observed emoji event.
     */
    data class EmojiReceived(val value: String, val count: Int)

    enum class LoadingReason { RequestingShow }

    enum class Error { SwitchToStation, RequestShow }

    /**
     * Only the first id is acted on, by two take(1) chains in init; the latest value is read again
     * when a page change is saved.
     */
    val stationIdReceived: BehaviorRelay<Station.Id> = BehaviorRelay.create()

    /**
     * Read once, when the station switch succeeds, to tag the analytics event; Screen.Home is used
     * if nothing was set by then.
     */
    private val sourceScreenReceived: BehaviorRelay<Screen> = BehaviorRelay.create()
    /**
     * When present at resolution time, this page overrides any stored page.
     */
    private val initialPageReceived: BehaviorRelay<StationPage> = BehaviorRelay.create()

    private val requestShowClicks: PublishRelay<Click> = PublishRelay.create()
    private val backgroundClicks: PublishRelay<Click> = PublishRelay.create()
    private val backClicks: PublishRelay<Click> = PublishRelay.create()
    private val exitGuestingClicks: PublishRelay<Click> = PublishRelay.create()
    private val exitGuestingConfirmClicks: PublishRelay<Click> = PublishRelay.create()
    /**
     * The first value after the initial page that differs from it is treated as the first
     * user-driven change.
     */
    private val pageHasChanged: PublishRelay<StationPage> = PublishRelay.create()

    /**
     * Latest-value screen state, refreshed from the player and broadcast streams in init.
     */
    private val handle: BehaviorRelay<String> = BehaviorRelay.create()
    private val description: BehaviorRelay<String> = BehaviorRelay.create()
    private val followState: BehaviorRelay<FollowState> = BehaviorRelay.create()
    private val isSettingsVisible: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val isPlayerVisible: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val listeners: BehaviorRelay<Long> = BehaviorRelay.create()
    private val backgroundImage: BehaviorRelay<Optional<Image>> = BehaviorRelay.create()
    private val broadcastingState: BehaviorRelay<BroadcastingState> = BehaviorRelay.create()
    private val scheduledShowState: BehaviorRelay<ScheduledShow> = BehaviorRelay.create()
    private val isRecordedShowsIconVisible: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * One-shot events that are lost if the view is not subscribed when they fire.
     */
    private val emojiReceived: PublishRelay<EmojiReceived> = PublishRelay.create()
    private val showGuestingExitConfirm: PublishRelay<User> = PublishRelay.create()
    private val showGuestingThanks: PublishRelay<User> = PublishRelay.create()
    private val errors: PublishRelay<Error> = PublishRelay.create()
    private val finish: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Holds the single page resolved for this station so the view can open on it.
     */
    private val initialPage: BehaviorRelay<StationPage> = BehaviorRelay.create()

    /**
     * True while the broadcast Optional holds a value.
     */
    private val isBroadcasting = broadcastState.broadcast.map { it is Some }

    /**
     * hide() exposes a read-only stream so the view cannot push values into these relays.
     */
    fun handle(): Observable<String> = handle.hide()
    fun description(): Observable<String> = description.hide()
    fun followState(): Observable<FollowState> = followState.hide()
    fun isSettingsVisible(): Observable<Boolean> = isSettingsVisible.hide()
    fun isPlayerVisible(): Observable<Boolean> = isPlayerVisible.hide()
    fun backgroundImage(): Observable<Optional<Image>> = backgroundImage.hide()
    fun broadcastingState(): Observable<BroadcastingState> = broadcastingState.hide()
    fun listeners(): Observable<Long> = listeners.hide()
    fun scheduledShowState(): Observable<ScheduledShow> = scheduledShowState.hide()
    fun isRecordedShowsIconVisible(): Observable<Boolean> = isRecordedShowsIconVisible.hide()

    fun emojiReceived(): Observable<EmojiReceived> = emojiReceived.hide()
    fun showGuestingExitConfirm(): Observable<User> = showGuestingExitConfirm.hide()
    fun showGuestingThanks(): Observable<User> = showGuestingThanks.hide()
    fun errors(): Observable<Error> = errors.hide()
    fun finish(): Observable<Unit> = finish.hide()
    fun initialPage(): Observable<StationPage> = initialPage.hide()

    fun sourceScreenReceived(screen: Screen) = sourceScreenReceived.accept(screen)
    fun initialPageReceived(page: StationPage) = initialPageReceived.accept(page)
    fun stationIdReceived(value: Station.Id) = stationIdReceived.accept(value)
    fun requestShowClicked() = requestShowClicks.clicked()
    fun backgroundClicked() = backgroundClicks.clicked()
    fun backClicked() = backClicks.clicked()
    fun exitGuestingClicked() = exitGuestingClicks.clicked()
    fun exitGuestingConfirmClicked() = exitGuestingConfirmClicks.clicked()
    fun pageHasChanged(page: StationPage) = pageHasChanged.accept(page)

    /**
     * Delegates to the use case; nothing runs until the caller subscribes.
     */
    fun restartPlayer(): Single<Unit> = switchToStation.restart()

    init {
        // Only the first id triggers a switch; later ids are ignored. The work is subscribed on
        // the io scheduler, and a failure is logged and surfaced as Error.SwitchToStation.
        stationIdReceived.take(1)
            .flatMapSingle(switchToStation::switchTo)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    Timber.d("Switched to station.")
                    Analytics.log(
                        sourceScreenReceived.value ?: Screen.Home,
                        Event.PressedStation(it.handle)
                    )
                },
                {
                    Timber.e(it, "Failed to switch to Station.")
                    errors.accept(Error.SwitchToStation)
                }
            )
            .addTo(disposables)

        // Empty station values are skipped, so the fields keep their last values; every emitted
        // station refreshes all seven fields together.
        stationPlayer.observeStation().filterElements()
            .subscribe {
                handle.accept(it.handle)
                description.accept(it.description)
                followState.accept(it.getFollowState())
                isSettingsVisible.accept(it.isOwn)
                backgroundImage.accept(Optional.create(it.imageLargeVertical))
                scheduledShowState.accept(it.getScheduledShow())
                isRecordedShowsIconVisible.accept(it.hasRecordedShows)
            }
            .addTo(disposables)

        // Closing the station from the player side finishes the screen.
        stationPlayer.observeClose()
            .subscribe(finish::accept)
            .addTo(disposables)

        // The player stays visible unless off air with no track. For example, OffAir with a null
        // track hides it, while Broadcasting shows it whether or not a track is present. The
        // combiner runs for its side effect, so it subscribes with no consumer.
        Observables.combineLatest(
            queuePlayer.observeTrack(),
            broadcastingState()
        ) { track, broadcast ->
            val isOffAir = broadcast == BroadcastingState.OffAir
            isPlayerVisible.accept(!isOffAir || track.element() != null)
        }.subscribe()
            .addTo(disposables)

        // Each emoji event takes one current station element and pairs that station's emoji with
        // the event's count. It waits for a station to be present before emitting.
        observeEmoji.observe()
            .flatMapSingle { e ->
                stationPlayer.observeStation().getElement()
                    .map { EmojiReceived(value = it.emoji, count = e.count) }
            }
            .subscribe(emojiReceived::accept)
            .addTo(disposables)

        // Off air whenever there is no broadcast; during a broadcast, the presence of the user's
        // own broadcaster means Guesting.
        Observable.combineLatest(
            isBroadcasting,
            ownBroadcaster.broadcaster.map { it is Some },
            BiFunction { isBroadcasting: Boolean, isUserGuesting: Boolean ->
                when {
                    !isBroadcasting -> BroadcastingState.OffAir
                    isBroadcasting && isUserGuesting -> BroadcastingState.Guesting
                    isBroadcasting -> BroadcastingState.Broadcasting
                    else -> BroadcastingState.OffAir
                }
            })
            .subscribe(broadcastingState::accept)
            .addTo(disposables)

        // True when any current broadcaster is the user's own account; an absent list counts as
        // false. distinctUntilChanged reduces the stream to transitions.
        val ownGuestingStates = broadcastState.broadcasters
            .map { it.element()?.any { broadcaster -> isOwnUser(broadcaster.account) } ?: false }
            .distinctUntilChanged()

        // Starting from false, the sequence false, true, false yields the pairs (false,false),
        // (false,true) and (true,false). Only the last pair passes, so the thanks event, carrying
        // the station owner, fires once when the user stops guesting.
        ownGuestingStates
            .rollingPair(initial = false)
            .filter { (isGuestingBefore, isGuestingNow) -> isGuestingBefore && !isGuestingNow }
            .mapToLatestFrom(stationPlayer.observeStation().filterElements().map { it.owner })
            .subscribe(showGuestingThanks::accept)
            .addTo(disposables)

        listenerCount.total.subscribe(listeners::accept).addTo(disposables)

        // Every background tap sends an emoji.
        backgroundClicks
            .subscribe { sendEmoji.send() }
            .addTo(disposables)

        // While guesting, back opens the exit-guesting confirmation instead of closing the screen;
        // if no state has been computed yet, it is treated as OffAir and the screen finishes.
        backClicks
            .map { broadcastingState.value ?: BroadcastingState.OffAir }
            .subscribe { state ->
                when (state) {
                    BroadcastingState.Guesting -> exitGuestingClicks.clicked()
                    else -> finish.accept(Unit)
                }
            }
            .addTo(disposables)

        // Emits the current station's owner for the confirmation dialog; no event is emitted if no
        // station is present.
        exitGuestingClicks
            .mapToLatestFrom(stationPlayer.observeStation().mapElements { it.owner })
            .filterElements()
            .subscribe(showGuestingExitConfirm::accept)
            .addTo(disposables)

        // Confirming stops guesting; flatMapCompletable merges the stops, so repeated confirms can
        // each run one.
        exitGuestingConfirmClicks
            .mapToLatestFrom(stationPlayer.observeStation().mapElements { it.owner })
            .filterElements()
            .flatMapCompletable {
                stopGuesting.stop()
            }
            .subscribe()
            .addTo(disposables)

        // Resolves the opening page once. An explicit initialPageReceived wins; otherwise the
        // stored page is used when it was saved for this station id, and StationPage.Chat is used
        // for any other station.
        stationIdReceived.take(1)
            .flatMapSingle { stationId ->
                currentStationPage.get().map { (currentStationId, currentPage) ->
                    // Reuse the stored page only when it belongs to the same station
                    val page = initialPageReceived.value
                        ?: if (stationId == currentStationId) currentPage else StationPage.Chat
                    initialPage.accept(page)
                    page
                }
            }
            // Wait until a user-driven page change
            .flatMap { initialPage -> pageHasChanged.startWith(initialPage).distinctUntilChanged().skip(1) }
            .subscribe { stationPage ->
                Analytics.log(Screen.ActiveStation, Event.SwipedStationControls(stationPage))
                // Reached only for real page changes, because the initial page is prepended and
                // then skipped. Each change is logged and saved together with the station id, so a
                // later visit to the same station reopens on that page.
                currentStationPage.set((stationIdReceived.value ?: Station.Id(-1)) to stationPage)
            }
            .addTo(disposables)
    }

    /**
     * isFollowing is true only when the interaction is a Listener whose isFollowing is true; any
     * other interaction type gives false.
     */
    private fun Station.getFollowState(): FollowState {
        val interaction = interaction as? StationInteraction.Listener
        return when {
            isOwn -> FollowState.Unavailable
            else -> FollowState.Available(owner, interaction?.isFollowing == true)
        }
    }

    /**
     * A show can be requested only on another user's station that has no upcoming scheduled show.
     */
    private fun Station.getCanRequestShow() = !isOwn && (getScheduledShow() !is ScheduledShow.Scheduled)

    /**
     * The button is hidden whenever requesting is not allowed or a broadcast is live; otherwise
     * its state follows isShowRequested.
     */
    private fun Station.requestShowState(isShowRequested: Boolean, isBroadcasting: Boolean): ButtonState =
        when {
            getCanRequestShow() && !isBroadcasting -> ButtonState.build(isShowRequested)
            else -> ButtonState.Hidden
        }

    /**
     * Compared with Instant.now() on each call, so a show whose time has passed becomes None on
     * the next station emission. isSubscribed is always false for the user's own station.
     */
    private fun Station.getScheduledShow(): ScheduledShow {
        val scheduledShow = (initialBroadcastState as? StationBroadcastState.Offline)?.scheduledShow
        return when {
            scheduledShow != null && scheduledShow.isAfter(Instant.now()) -> {
                ScheduledShow.Scheduled(
                    date = scheduledShow,
                    isSubscribed = !isOwn && (interaction as StationInteraction.Listener).showSubscribed
                )
            }
            else -> ScheduledShow.None
        }
    }
}
