/*
 * Shows a like button for the current track and keeps it in step with a TrackLikeViewModel.
 * Construction injects the dependencies and ties the view model's clearing to the activity's
 * destruction. It then subscribes the button's visibility, count text and selected state to the
 * view model's streams on the main thread. Messages and errors are turned into string resources
 * for the message manager. A click reports the station id from the activity-scoped
 * ActiveStationViewModel, and setTrack feeds the optional track into the view model. Every
 * subscription ends at the activity's ON_DESTROY.
 */
package com.talsalor.app.show.ui

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.talsalor.app.R
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.active.ui.ActiveStationViewModel
import com.talsalor.app.station.active.ui.TrackLikeViewModel
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_show_track_like.view.*

class ShowTrackLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    // Both are set by component.inject in init, which must run before either is read.
    @Inject lateinit var stationViewModelFactory: ViewModelFactory<ActiveStationViewModel>
    @Inject lateinit var viewModel: TrackLikeViewModel

    // Fetched from the activity's ViewModelProvider, so it is the instance shared by everything
    // scoped to that activity. It is first resolved on the first like click.
    private val stationViewModel: ActiveStationViewModel by lazy {
        ViewModelProvider(activity, stationViewModelFactory).get(ActiveStationViewModel::class.java)
    }

    init {
        // Must come before the subscriptions below, which all read viewModel.
        component.inject(this)
        // The injected view model belongs to no store, so it is cleared at the activity's ON_DESTROY.
        Observable.never<Unit>().bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe({}, {}, { viewModel.onCleared() })
        inflate(context, R.layout.view_show_track_like, this).apply {
            like.clicksThrottled().bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
                viewModel.likeClicked(stationViewModel.stationIdReceived)
            }
            // isInvisible hides the button but keeps its space in the layout.
            viewModel.isVisible().observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(
                activity,
                Lifecycle.Event.ON_DESTROY
            ).subscribe { like.isInvisible = it.not() }
            viewModel.likes().observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
                    // The count is shown in its string form; for example, 12 becomes "12".
                    like.text = "$it"
                }
            viewModel.liked().observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
                    like.isSelected = it
                }
            viewModel.messages().observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe {
                    showMessage(it)
                }
            viewModel.errors().observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY).subscribe { showError(it) }
        }
    }

    // Forwards the optional track to the view model's track input; this view keeps no track state
    // itself.
    fun setTrack(trackOpt: Optional<Track>) {
        viewModel.track.accept(trackOpt)
    }

    private fun showMessage(message: TrackLikeViewModel.Message) {
        when (message) {
            is TrackLikeViewModel.Message.Liked -> {
                // With a title, the formatted string includes it; a null title falls back to the
                // generic message without one.
                message.trackInfo.title?.let {
                    messageManager.showMessage(resources.getString(R.string.track_liked, it))
                } ?: messageManager.showMessage(R.string.track_liked_unknown)
            }
            is TrackLikeViewModel.Message.Unliked -> {
                message.trackInfo.title?.let {
                    messageManager.showMessage(resources.getString(R.string.track_unliked, it))
                } ?: messageManager.showMessage(R.string.track_unliked_unknown)
            }
        }
    }

    private fun showError(error: TrackLikeViewModel.Error) {
        // The when is used as an expression, so it must cover every Error case; adding a new case
        // requires a string mapping here.
        messageManager.showError(
            when (error) {
                TrackLikeViewModel.Error.Like -> R.string.track_like_error
                TrackLikeViewModel.Error.Unlike -> R.string.track_unlike_error
            }
        )
    }
}
