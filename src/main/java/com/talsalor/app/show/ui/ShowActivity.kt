/*
 * Shows one show's details with playback controls and keeps them in sync with a ShowViewModel.
 * View clicks and seek-bar events become Rx streams that call view-model methods. View-model
 * streams are observed on the main thread and written into the views. Every subscription is bound
 * until ON_DESTROY. Two flags link inputs to outputs: isSeeking makes playback progress wait while
 * the user drags, and a local flag lets only a user's play/pause tap animate the button.
 */
package com.talsalor.app.show.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent
import com.jakewharton.rxbinding2.widget.SeekBarStartChangeEvent
import com.jakewharton.rxbinding2.widget.SeekBarStopChangeEvent
import com.jakewharton.rxbinding2.widget.changeEvents
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity
import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.rx.getElement
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.ui.DurationFormatter
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.ui.set
import com.talsalor.app.shared.ui.toQueueTrackProgress
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.show.model.BroadcasterState
import com.talsalor.app.show.model.ShowGuest
import com.talsalor.app.station.active.ui.TrackOptionsDialogView
import com.talsalor.app.station.hosts.ui.FeatItemViewModel_
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_show.*
import timber.log.Timber

class ShowActivity : TalsalorActivity() {

    companion object {
        private const val EXTRA_SHOW_ID = "show_id"
        private const val EXTRA_SOURCE_SCREEN = "source"

        /**
         * The show id goes in as a Parcelable extra and the source screen as a Serializable extra;
         * showId and sourceScreen read them back under the same keys.
         */
        fun getIntent(
            context: Context,
            showId: Show.Id,
            source: Screen
        ) = Intent(context, ShowActivity::class.java).apply {
            putExtra(EXTRA_SHOW_ID, showId)
            putExtra(EXTRA_SOURCE_SCREEN, source)
        }

        fun start(activity: Activity, showId: Show.Id, source: Screen) {
            // The slide-up transition is set on the calling activity before the new screen is
            // launched.
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            activity.startActivity(getIntent(activity, showId, source))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ShowViewModel>
    /**
     * The view model is created lazily, so the first access must come after component.inject in
     * onCreate; before that the lateinit factory is unset and reading it throws.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ShowViewModel::class.java) }

    private val showId by lazy {
        // If the extra is missing this throws IllegalStateException on first access, which happens
        // at the end of onCreate.
        intent.getParcelableExtra<Show.Id>(EXTRA_SHOW_ID) ?: error("No Show Id passed to ShowActivity.")
    }
    private val sourceScreen by lazy {
        // If the extra is missing or has another type, the cast throws when this is first read.
        intent.getSerializableExtra(EXTRA_SOURCE_SCREEN) as Screen
    }
    /**
     * Set while the user drags the seek bar, so progress updates from the view model don't move
     * the thumb under their finger.
     */
    private var isSeeking: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)

        setContentView(R.layout.activity_show)

        // Item animations are turned off, so rebuilding the guest list with withModels redraws it
        // without change animations.
        guestList.itemAnimator = null

        // Set by a play/pause tap and cleared by the next isPlaying update that animates, so only
        // user-started changes animate the button.
        var animateNextPlayUpdate = false

        // Bind views

        avatar.clicksThrottled()
            .flatMap {
                // take(1) reads the current show once per click, so each tap opens one dialog
                // rather than one for every later show update.
                viewModel.show().take(1)
            }
            .map {
                it.user
            }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                openProfileDialog(it)
            }

        handle.clicksThrottled()
            .flatMap {
                viewModel.show().take(1)
            }
            .map {
                // Only the user id is passed on; the avatar opens a dialog with the full user,
                // while the handle opens the profile screen.
                it.user.id
            }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                openProfile(it)
            }

        close.clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                onNavigateUp()
            }

        trackOptions.clicksThrottled()
            .flatMapSingle {
                viewModel.trackInfo()
                    .getElement()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                openTrackDialog(it)
            }

        playPause.clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    animateNextPlayUpdate = true
                    viewModel.playPauseClicked()
                }
            )

        // These buttons use plain clicks, not throttled ones, so every tap seeks and replays the
        // button animation.
        back15.clicks()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                back15.playAnimation()
                viewModel.back15Clicked()
            }

        forward30.clicks()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                forward30.playAnimation()
                viewModel.forward30Clicked()
            }

        // Start sets isSeeking; each progress change moves the track bubble and reports a scrub;
        // stop commits the position before isSeeking is cleared, so updates resume only after the
        // new position is sent.
        progress.changeEvents()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { event ->
                when (event) {
                    is SeekBarStartChangeEvent -> isSeeking = true
                    is SeekBarProgressChangeEvent -> {
                        updateTrackInfoPosition()
                        viewModel.progressScrubbed(progress.toQueueTrackProgress())
                    }
                    is SeekBarStopChangeEvent -> {
                        viewModel.progressChanged(progress.toQueueTrackProgress())
                        isSeeking = false
                    }
                }
            }

        connectService.clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    connectServiceLauncher.launch(ConnectServiceActivity.StartMode.DoNotClear)
                }
            )
        // Only successful results (true) restart the player; false results are dropped.
        connectServiceResults()
            .filter { it }
            .doOnNext {
                Timber.i("Finished connecting to music.")
            }
            .flatMapSingle {
                viewModel.restartPlayer()
            }
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    Timber.i("Restarted player.")
                }
            )

        // Observe state

        viewModel.isLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // isInvisible hides the controls but keeps their space, so the layout doesn't jump
                // while the loading view shows, and seeking is disabled meanwhile.
                loading.isVisible = it
                controls.isInvisible = it
                progress.isEnabled = !it
            }

        viewModel.show()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                setShowInfo(it)
            }

        viewModel.hostState()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                setHostState(it)
            }

        viewModel.guests()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                setGuests(it)
            }

        viewModel.track()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // The track bubble shows only when a track is present and is then repositioned
                // against the current seek-bar value.
                trackInfo.isVisible = it is Optional.Some
                trackLike.setTrack(it)

                updateTrackInfoPosition()
            }

        viewModel.trackInfo()
            .filterElements()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // The cover is loaded only when the track has an image URL; otherwise the previous
                // cover stays.
                it.imageUrl?.let { imageUrl ->
                    imageLoader.loadImageUrl(trackCover, imageUrl)
                }
            }

        viewModel.progress()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // While dragging, incoming progress is ignored and the seek bar keeps the user's
                // value.
                if (!isSeeking) {
                    progress.set(it)
                }
            }

        viewModel.time()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                time.text = DurationFormatter.showTime(it)
            }

        viewModel.isPlaying()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                playPause.contentDescription = getString(if (it) R.string.pause else R.string.play)
                // Example: a tap while paused sets the flag; isPlaying true then plays the
                // animation forward at speed 1 and clears the flag; false plays it backwards at
                // -1. If the button isn't shown it jumps to frame 1 or 0 and the flag stays set.
                if (playPause.isShown && animateNextPlayUpdate) {
                    playPause.speed = if (it) 1f else -1f
                    playPause.playAnimation()
                    animateNextPlayUpdate = false
                } else {
                    playPause.progress = if (it) 1f else 0f
                }
            }

        viewModel.isMusicPlaying()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // When music isn't playing, the cover is dimmed to 45% and liking is disabled.
                trackCover.alpha = if (it) 1f else 0.45f
                trackLike.isEnabled = it
            }

        viewModel.showMode()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                setShowMode(it)
            }

        viewModel.finish()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                finish()
            }

        // Both ids are sent only after every stream above is subscribed, so the view model
        // receives them with all observers in place.
        viewModel.sourceScreenReceived(sourceScreen)
        viewModel.showIdReceived(showId)
    }

    private fun setShowInfo(show: Show) {
        with(imageLoader) {
            loadScreenBackground(rootLayout, show.backgroundImage)
        }
        recordedDate.text = DateTimeFormatter.dateFullFormat(date = show.date)
        avatar.state = AvatarImageView.State.Online()
        avatar.image = show.user.imageThumbnail
        handle.text = show.user.handle
        description.text = show.description
        // The follow button is hidden for the user's own show and is started only when the follow
        // state is known (non-null).
        follow.isVisible = !show.user.isOwnUser
        show.user.isFollowing?.let { isFollowing ->
            follow.start(show.user, isFollowing)
        }
        duration.text = DurationFormatter.showTime(timeInMs = show.duration)
    }

    private fun setHostState(state: BroadcasterState) {
        // Only a state equal to On(isMuted = true) shows Muted; every other state, including
        // unmuted On, shows Idle.
        avatar.state = AvatarImageView.State.Online(
            if (state == BroadcasterState.On(isMuted = true)) {
                AvatarImageView.State.Online.Mode.Muted
            } else {
                AvatarImageView.State.Online.Mode.Idle
            }
        )
    }

    private fun setGuests(showGuests: List<ShowGuest>) {
        guestList.withModels {
            // The "feat" header is added only when there is at least one guest. Guest ids come
            // from hashCode, so two equal guests get the same id.
            if (showGuests.any()) {
                add(FeatItemViewModel_().id("feat"))
            }

            for (guest in showGuests) {
                add(
                    ShowGuestItemViewModel_()
                        .id(guest.hashCode())
                        .item(guest)
                )
            }
        }
    }

    /**
     * Centres the track bubble over the seek-bar position, kept inside the parent. Example: parent
     * 1000 px wide, bubble 200 px; fraction 0.5 gives 500 - 100 = 400; fraction 0.05 gives -50,
     * raised to 0; fraction 1 gives 900, capped at 800.
     */
    private fun updateTrackInfoPosition() {
        val progress = progress.toQueueTrackProgress()
        val parentView = trackInfo.parent as View

        val width = parentView.width
        val itemWidth = trackInfo.width
        val layoutParams = trackInfo.layoutParams as LinearLayout.LayoutParams

        layoutParams.apply {
            leftMargin = (progress.fraction * width)
                .roundToInt()
                .minus(itemWidth / 2)
                .coerceIn(0, width - itemWidth)
        }
        // Assigning the params back makes the view lay out again with the new margin.
        trackInfo.layoutParams = layoutParams
    }

    private fun setShowMode(showMode: ShowViewModel.ShowMode) {
        Timber.i("Set show mode: $showMode.")
        // Only MusicAndTalk shows the track covers and options; UserIsTalkOnly offers the
        // connect-service button, and ShowIsTalkOnly shows the talk-only notice. Any other mode
        // leaves visibility as it was.
        when (showMode) {
            ShowViewModel.ShowMode.UserIsTalkOnly -> {
                connectService.isVisible = true
                talkOnlyInfo.isVisible = false

                trackCovers.isVisible = false
                trackOptions.isVisible = false
            }
            ShowViewModel.ShowMode.ShowIsTalkOnly -> {
                connectService.isVisible = false
                talkOnlyInfo.isVisible = true

                trackCovers.isVisible = false
                trackOptions.isVisible = false
            }
            ShowViewModel.ShowMode.MusicAndTalk -> {
                connectService.isVisible = false
                talkOnlyInfo.isVisible = false

                trackCovers.isVisible = true
                trackOptions.isVisible = true
            }
            else -> {
                // Do Nothing
            }
        }
    }

    private fun openProfile(userId: User.Id) {
        // Opens the full profile screen for the given user id.
        startActivity(ProfileActivity.getIntent(this, userId))
    }

    private fun openProfileDialog(user: User) {
        // Shows the user in a dialog over this screen instead of leaving it.
        GenericUserDialogView(this, user).show()
    }

    private fun openTrackDialog(trackInfo: TrackInfo) {
        // Shows the options dialog for the current track.
        TrackOptionsDialogView(this, trackInfo).show()
    }
}
