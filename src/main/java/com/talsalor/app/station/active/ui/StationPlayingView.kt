/*
 * Shows the station's now-playing card, switching between a connect-service prompt, a no-track
 * panel and a track player according to state from an activity-scoped view model. At construction
 * it injects dependencies, inflates its layout, then subscribes to the view model's state and
 * progress streams on the main thread, each disposed when the activity is destroyed. Each state
 * goes through update, which toggles the three layouts and, for a playing track, fills cover,
 * title, artist and like control before applying talk-only or music styling through small card and
 * animation helpers. Tapping the service prompt launches the connect-service flow.
 */
package com.talsalor.app.station.active.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.R
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity.StartMode.DoNotClear
import com.talsalor.app.player.provider.Service
import com.talsalor.app.player.provider.Service.Spotify
import com.talsalor.app.shared.ui.changeLayersColor
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.ui.set
import com.talsalor.app.shared.util.orUnanticipatedDefault
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.active.model.BroadcastMode
import com.talsalor.app.station.active.ui.StationPlayingViewModel.State
import com.talsalor.app.station.active.ui.StationPlayingViewModel.State.Loading
import com.talsalor.app.station.active.ui.StationPlayingViewModel.State.NoMusic
import com.talsalor.app.station.active.ui.StationPlayingViewModel.State.NoService
import com.talsalor.app.station.active.ui.StationPlayingViewModel.State.Playing
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_station_playing.view.*
import timber.log.Timber

class StationPlayingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StationPlayingViewModel>

    /**
     * Scoped to the hosting activity, so views in the same activity share one
     * StationPlayingViewModel.
     */
    private val viewModel: StationPlayingViewModel by lazy {
        ViewModelProvider(
            activity, viewModelFactory
        ).get(StationPlayingViewModel::class.java)
    }

    init {
        // Injection must run before viewModel is first read below, because its lazy initializer
        // uses viewModelFactory; reading it earlier would throw on the uninitialized lateinit
        // field.
        component.inject(this)

        // Inflating into this view makes the synthetic references such as progressBar and
        // serviceLayout resolve before the subscriptions below use them.
        FrameLayout.inflate(context, R.layout.view_station_playing, this)

        // This first read creates the view model; results are moved to the main thread because
        // update changes views.
        viewModel
            .state
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, ON_DESTROY)
            .doOnNext { Timber.i("Received New State: $it") }
            .subscribe {
                update(it)
            }

        viewModel
            .progress
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, ON_DESTROY)
            .subscribe {
                progressBar.set(it)
            }

        // Each click that gets through the throttle opens the connect-service screen through the
        // activity's launcher with the DoNotClear mode.
        serviceLayout.clicksThrottled()
            .bindUntilEvent(activity, ON_DESTROY)
            .subscribe { activity.connectServiceLauncher.launch(DoNotClear) }
    }

    /**
     * Every branch sets the visibility of all three layouts, so exactly one of them shows no
     * matter which state came before.
     */
    private fun update(state: State) {
        when (state) {
            NoService -> {
                serviceLayout.visibility = View.VISIBLE
                playerLayout.visibility = View.GONE
                noTrackLayout.visibility = View.GONE
                transparentBackground()
            }

            // Loading reuses the no-track panel, so the user sees the same screen while a track is
            // being fetched.
            NoMusic, Loading -> {
                serviceLayout.visibility = View.GONE
                playerLayout.visibility = View.GONE
                noTrackLayout.visibility = View.VISIBLE
                transparentBackground()
            }

            is Playing -> {
                serviceLayout.visibility = View.GONE
                playerLayout.visibility = View.VISIBLE
                noTrackLayout.visibility = View.GONE

                trackCover.contentDescription = state.info.album

                // With a null image URL no load is requested for the cover.
                state.info.imageUrl?.let { url ->
                    imageLoader.loadImageUrl(trackCover, url)
                }

                // A replacement track is shown as a message naming the service it can't play on,
                // with the like button and animation hidden.
                if (state.info.isReplacement) {
                    val musicServiceString = when (state.service) {
                        Spotify -> R.string.service_spotify
                        // Service.None is logged as an error but still maps to a string, so the
                        // title can be built.
                        Service.None -> {
                            Timber.e("unexpected state - no music service state")
                            R.string.service_none
                        }
                    }
                    trackTitle.text = resources.getString(R.string.unplayable_on_service, context.getString(musicServiceString))
                    trackArtist.text = resources.getString(R.string.unplayable_description)

                    hideLikeAndAnimation()
                } else {
                    trackTitle.text = state.info.title.orUnanticipatedDefault(resources.getString(R.string.track_title_na))
                    trackArtist.text = state.info.artist.orUnanticipatedDefault(resources.getString(R.string.track_artist_na))

                    showLikeAndAnimation()
                    trackLike.setTrack(state.track)
                    showLikeAndAnimation()
                }

                // Talk-only mode grays the text, hides progress, freezes the animation and uses
                // the transparent card; any other mode restores white text, progress, a running
                // animation and the solid card.
                if (state.mode == BroadcastMode.TalkOnly) {
                    pauseAnimation()
                    trackTitle.setTextColor(context.getColor(R.color.gray))
                    trackArtist.setTextColor(context.getColor(R.color.gray))
                    progressBar.visibility = View.GONE
                    transparentBackground()
                } else {
                    trackTitle.setTextColor(context.getColor(R.color.white))
                    trackArtist.setTextColor(context.getColor(R.color.white))
                    progressBar.visibility = View.VISIBLE
                    runAnimation()
                    solidBackground()
                }
            }
        }
    }

    /**
     * Sets the same three card properties as transparentBackground with opposite values, so the
     * card's look follows whichever of the two ran last.
     */
    private fun solidBackground() {
        cardView.setCardBackgroundColor(context.getColor(R.color.gray_darker))
        cardView.strokeWidth = 0
        cardView.isSelected = true
    }

    private fun transparentBackground() {
        cardView.setCardBackgroundColor(context.getColor(R.color.black))
        cardView.strokeWidth = 2
        cardView.isSelected = false
    }

    private fun showLikeAndAnimation() {
        trackLike.visibility = View.VISIBLE
        trackAnimation.visibility = View.VISIBLE
    }

    private fun hideLikeAndAnimation() {
        trackLike.visibility = View.GONE
        trackAnimation.visibility = View.GONE
    }

    /**
     * Resetting progress to 0 leaves the paused animation on its first frame, drawn in gray to
     * match the talk-only text.
     */
    private fun pauseAnimation() {
        trackAnimation.pauseAnimation()
        trackAnimation.progress = 0f
        trackAnimation.changeLayersColor(R.color.gray)
    }

    private fun runAnimation() {
        trackAnimation.playAnimation()
        trackAnimation.changeLayersColor(R.color.white)
    }
}
