/*
 * Shows a like button for the current track, backed by an injected TrackLikeViewModel. Clicks also
 * read the station id from the activity's ActiveStationViewModel. In init, each view model stream
 * is moved to the main thread and bound until the activity's ON_DESTROY, then drives the button's
 * visibility, count text, icon, and its messages and errors. The track reaches the view model only
 * through setTrack.
 */
package com.talsalor.app.station.active.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.talsalor.app.R
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.rx.accept
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class StationTrackLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Builds the activity-scoped ActiveStationViewModel; it is used only through stationViewModel.
     */
    @Inject
    lateinit var stationViewModelFactory: ViewModelFactory<ActiveStationViewModel>
    /**
     * Lazy, so the provider is first created on a click; the ViewModelProvider get returns
     * whichever instance the activity's store already holds for that class.
     */
    private val stationViewModel by lazy {
        ViewModelProvider(activity, stationViewModelFactory)
            .get(ActiveStationViewModel::class.java)
    }

    @Inject
    lateinit var viewModel: TrackLikeViewModel

    init {
        // Must run before anything below, since both lateinit fields are read afterwards and would
        // throw if unset.
        component.inject(this)

        // The injected view model belongs to no store, so it is cleared at the activity's ON_DESTROY.
        Observable.never<Unit>()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe({}, {}, { viewModel.onCleared() })

        // inflate attaches the layout to this view; requireViewById throws if the layout lacks the
        // like id.
        val button = inflate(context, R.layout.view_station_track_like, this).requireViewById<Button>(R.id.like)

        // stationIdReceived is read at each click, not captured once, so it reflects the station
        // at click time.
        button.clicksThrottled().bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { viewModel.likeClicked(stationViewModel.stationIdReceived) }

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // it toggles.
        viewModel.isVisible()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { isVisible ->
                button.visibility = (if (isVisible) View.VISIBLE else View.INVISIBLE)
            }

        viewModel.likes()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { likes ->
                button.text = likes.toString()
            }

        // The icon goes in the start slot only; a null drawable from getDrawable leaves that slot
        // empty.
        viewModel.liked()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { liked ->
                button.setCompoundDrawablesWithIntrinsicBounds(
                    if (liked) {
                        context.getDrawable(R.drawable.ic_like_full)
                            ?.apply { setTint(context.getColor(R.color.sh_red)) }
                    } else {
                        context.getDrawable(R.drawable.ic_like)
                            ?.apply { setTint(context.getColor(R.color.gray)) }
                    },
                    null,
                    null,
                    null
                )
            }

        viewModel.messages()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { showMessage(it) }

        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { showError(it) }
    }

    /**
     * Pushes the track, or its absence when null, into viewModel.track; all button streams derive
     * from it.
     */
    fun setTrack(track: Track?) {
        viewModel.track.accept(Optional.create(track))
    }

    /**
     * A missing title falls back to the generic string, so every like or unlike still shows a
     * message.
     */
    private fun showMessage(message: TrackLikeViewModel.Message) {
        when (message) {
            is TrackLikeViewModel.Message.Liked ->
                message.trackInfo.title?.also {
                    messageManager.showMessage(resources.getString(R.string.track_liked, it))
                } ?: messageManager.showMessage(R.string.track_liked_unknown)

            is TrackLikeViewModel.Message.Unliked ->
                message.trackInfo.title?.also {
                    messageManager.showMessage(resources.getString(R.string.track_unliked, it))
                } ?: messageManager.showMessage(R.string.track_unliked_unknown)
        }
    }

    /**
     * The exhaustive when forces a string choice for each Error case.
     */
    private fun showError(error: TrackLikeViewModel.Error) {
        messageManager.showError(
            when (error) {
                TrackLikeViewModel.Error.Like -> R.string.track_like_error
                TrackLikeViewModel.Error.Unlike -> R.string.track_unlike_error
            }
        )
    }
}
