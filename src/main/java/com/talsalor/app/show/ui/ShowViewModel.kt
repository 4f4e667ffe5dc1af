/*
 * Bridges the show screen and the show player: the view pushes ids, clicks and progress changes
 * into relays, and reads back state through hidden observables fed by the player and the use
 * cases. The first show id switches playback to that show and ends the loading state. Host and
 * guest mute states are looked up from the broadcaster state at each scrubbed progress. Player
 * streams for progress, track, time, music and close are copied into BehaviorRelays, so late
 * subscribers get the latest value. All subscriptions are added to the base class disposables.
 */
package com.talsalor.app.show.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.model.RadioMode
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo
import com.talsalor.app.player.store.RadioModeStore
import com.talsalor.app.player.usecase.IsPlaying
import com.talsalor.app.shared.model.QueueTrack.Progress
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.StationType
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.rx.getElement
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.show.model.BroadcasterState
import com.talsalor.app.show.model.ShowGuest
import com.talsalor.app.show.usecase.GetShowGuests
import com.talsalor.app.show.usecase.ObserveShowBroadcastersState
import com.talsalor.app.show.usecase.ShowPlayer
import com.talsalor.app.show.usecase.SwitchToShow
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

class ShowViewModel @Inject constructor(
    private val showPlayer: ShowPlayer,
    getTrackInfo: GetTrackInfo,
    private val getShowGuests: GetShowGuests,
    radioModeStore: RadioModeStore,
    observeShowBroadcastersState: ObserveShowBroadcastersState,
    switchToShow: SwitchToShow,
    isPlaying: IsPlaying,
) : BaseViewModel() {

    /**
     * Positions differ by less than five hundredths of the whole, e.g. 0.50 and 0.53 are close
     * (0.03) while 0.50 and 0.60 are not (0.10).
     */
    private fun Progress.isCloseTo(other: Progress) =
        abs(fraction - other.fraction) < 0.05

    /**
     * Derived in init from the show's station type and the user's radio mode, where a talk-only
     * station takes precedence.
     */
    enum class ShowMode {
        ShowIsTalkOnly,
        UserIsTalkOnly,
        MusicAndTalk
    }

    private val showIdReceived: BehaviorRelay<Show.Id> = BehaviorRelay.create()

    fun sourceScreenReceived(screen: Screen) {
        sourceScreenReceived.accept(screen)
    }

    private val sourceScreenReceived = BehaviorRelay.create<Screen>()

    fun showIdReceived(value: Show.Id) {
        showIdReceived.accept(value)
    }

    private val playPauseClicks = PublishRelay.create<Click>()

    fun playPauseClicked() {
        playPauseClicks.accept(Click)
    }

    private val back15Clicks = PublishRelay.create<Click>()

    fun back15Clicked() {
        back15Clicks.accept(Click)
    }

    private val forward30Clicks = PublishRelay.create<Click>()

    fun forward30Clicked() {
        forward30Clicks.accept(Click)
    }

    private val progressScrubs = PublishRelay.create<Progress>()

    fun progressScrubbed(value: Progress) {
        progressScrubs.accept(value)
    }

    private val progressChanges = PublishRelay.create<Progress>()

    fun progressChanged(value: Progress) {
        progressChanges.accept(value)
    }

    /**
     * Takes the current show through the get extension, sets loading, then runs stop before play
     * in order, and clears loading only once both complete.
     */
    fun restartPlayer(): Single<Unit> =
        show
            .hide()
            .get()
            .flatMap { show ->
                isLoading.accept(true)
                Completable.concatArray(
                    showPlayer.stop(),
                    showPlayer.play(show)
                )
                    .toSingleDefault(Unit)
                    .doOnSuccess { isLoading.accept(false) }
            }

    /**
     * Starts true so the view shows loading until the first show switch finishes or fails.
     */
    private val isLoading = BehaviorRelay.createDefault<Boolean>(true)

    fun isLoading(): Observable<Boolean> =
        isLoading
            .hide()

    private val show = BehaviorRelay.create<Show>()

    fun show(): Observable<Show> =
        show
            .hide()

    private val hostState = BehaviorRelay.create<BroadcasterState>()

    fun hostState(): Observable<BroadcasterState> =
        hostState
            .hide()

    private val guests = BehaviorRelay.createDefault<List<ShowGuest>>(emptyList())

    fun guests(): Observable<List<ShowGuest>> =
        guests
            .hide()

    /**
     * Starts empty so the view has a value before the player reports any track.
     */
    private val track = BehaviorRelay.createDefault<Optional<Track>>(Optional.None)

    fun track(): Observable<Optional<Track>> =
        track
            .hide()

    private val trackInfo = BehaviorRelay.createDefault<Optional<TrackInfo>>(Optional.None)

    fun trackInfo(): Observable<Optional<TrackInfo>> =
        trackInfo
            .hide()

    private val progress = BehaviorRelay.create<Progress>()

    fun progress(): Observable<Progress> =
        progress
            .hide()

    private val time = BehaviorRelay.create<Long>()

    fun time(): Observable<Long> =
        time
            .hide()

    private val isShowPlaying = BehaviorRelay.create<Boolean>()

    fun isPlaying(): Observable<Boolean> =
        isShowPlaying
            .hide()

    private val isMusicPlaying = BehaviorRelay.create<Boolean>()

    fun isMusicPlaying(): Observable<Boolean> =
        isMusicPlaying
            .hide()

    private val finish = PublishRelay.create<Unit>()

    fun finish(): Observable<Unit> =
        finish
            .hide()

    private val showMode = BehaviorRelay.create<ShowMode>()

    fun showMode(): Observable<ShowMode> =
        showMode
            .hide()

    init {
        // Only the first received id triggers a switch, so later calls to showIdReceived have no
        // effect on playback.
        showIdReceived
            .take(1)
            .flatMapCompletable { switchToShow.switchTo(it) }
            .andThen(
                showPlayer
                    .observeShow()
                    .getElement()
            )
            .doOnEvent { _, _ -> isLoading.accept(false) }
            .subscribe(
                {
                    Timber.i("Success.")
                    Analytics.log(
                        sourceScreenReceived.value ?: Screen.Home,
                        Event.PressedRecordedShow(it.user.handle)
                    )
                },
                {
                    Timber.e("Error playing show: $it")
                    // The view is told to close when switching or resolving the show fails.
                    finish.accept(Unit)
                }
            )
            .addTo(disposables)

        // Shared so the host and guest pipelines reuse one lookup per scrub; both update only when
        // progressScrubbed is called.
        val broadcastersState = progressScrubs
            .map { observeShowBroadcastersState.get(it) }
            .share()

        Observables
            .combineLatest(show, broadcastersState, ::buildHostState)
            .subscribe { hostState.accept(it) }
            .addTo(disposables)

        // Guests stay at the empty default until both the guest list and a first scrub have
        // arrived.
        val guestUsers = getGuestUsers()

        Observables
            .combineLatest(guestUsers, broadcastersState, ::buildGuests)
            .subscribe { guests.accept(it) }
            .addTo(disposables)

        showPlayer
            .observeProgress()
            .map { observeShowBroadcastersState.get(it) }
            .map { broadcasters -> broadcasters.values.all { it.isMuted } }
            .subscribe(
                {
                    if (it) {
                        Timber.i("All broadcasters are muted, will unduck.")
                        showPlayer.unduck()
                    } else {
                        Timber.i("Not all broadcasters are muted, will duck.")
                        showPlayer.duck()
                    }
                },
                { Timber.e(it) }
            )
            .addTo(disposables)

        showPlayer
            .observeShow()
            .filterElements()
            .subscribe { show.accept(it) }
            .addTo(disposables)

        showPlayer
            .observeTrack()
            .subscribe { track.accept(it) }
            .addTo(disposables)

        track
            .switchMapSingle {
                // switchMapSingle drops a pending lookup when the track changes; no track maps
                // straight to no info.
                it
                    .element()
                    ?.let { getTrackInfo.get(it) }
                    ?: Single.just(Optional.None)
            }
            .subscribe { trackInfo.accept(it) }
            .addTo(disposables)

        showPlayer
            .observePlayedTime()
            .subscribe { time.accept(it) }
            .addTo(disposables)

        showPlayer
            .observeProgress()
            .subscribe { progress.accept(it) }
            .addTo(disposables)

        showPlayer
            .observeIsMusicPlaying()
            .subscribe { isMusicPlaying.accept(it) }
            .addTo(disposables)

        showPlayer
            .observeClose()
            .subscribe { finish.accept(it) }
            .addTo(disposables)

        isPlaying
            .observe()
            .map { it == IsPlaying.State.Playing }
            .subscribe { isShowPlaying.accept(it) }
            .addTo(disposables)

        // A TalkOnly station yields ShowIsTalkOnly whatever the radio mode; otherwise a TalkOnly
        // radio mode gives UserIsTalkOnly and anything else MusicAndTalk.
        Observables
            .combineLatest(
                radioModeStore.observe(),
                show().map { it.type }
            ) { radioMode, stationType ->
                when (stationType) {
                    StationType.TalkOnly -> ShowMode.ShowIsTalkOnly
                    else -> when (radioMode) {
                        is RadioMode.TalkOnly -> ShowMode.UserIsTalkOnly
                        else -> ShowMode.MusicAndTalk
                    }
                }
            }.subscribe { showMode.accept(it) }
            .addTo(disposables)

        // Toggling goes through the shared IsPlaying use case, whose state flows back into
        // isShowPlaying.
        playPauseClicks
            .subscribe({ isPlaying.toggle() }, { Timber.e(it) })
            .addTo(disposables)

        back15Clicks
            .flatMapCompletable { showPlayer.scrub(-15) }
            .subscribe({}, { Timber.e(it) })
            .addTo(disposables)

        forward30Clicks
            .flatMapCompletable { showPlayer.scrub(30) }
            .subscribe({}, { Timber.e(it) })
            .addTo(disposables)

        progressChanges
            .filter { !it.isCloseTo(progress.value ?: Progress.ZERO) }
            .flatMapCompletable { showPlayer.scrub(it) }
            .subscribe({}, { Timber.e(it) })
            .addTo(disposables)
    }

    /**
     * A host with no entry in the state map is reported as Off.
     */
    private fun buildHostState(
        show: Show,
        broadcastersState: Map<User.Id, BroadcasterState>
    ): BroadcasterState =
        broadcastersState[show.user.id] ?: BroadcasterState.Off

    /**
     * Reads the guest list once for the first show id, and passes only Success results, so a
     * failed request emits nothing.
     */
    private fun getGuestUsers(): Observable<List<User>> =
        showIdReceived
            .take(1)
            .flatMapSingle { getShowGuests.get(it) }
            .ofType<Operation.Success<List<User>>>()
            .map { it.result }

    /**
     * Keeps the order of the guest list, and each guest with no entry in the state map is marked
     * Off.
     */
    private fun buildGuests(
        guestUsers: List<User>,
        broadcastersState: Map<User.Id, BroadcasterState>
    ): List<ShowGuest> =
        guestUsers
            .map {
                ShowGuest(
                    it,
                    broadcastersState[it.id] ?: BroadcasterState.Off
                )
            }
}
