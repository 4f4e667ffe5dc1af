/*
 * Tracks and changes the listener's song-request state for a station. On creation it maps each
 * station interaction from the player to Requested, Unrequested or Unavailable. It also resets the
 * state to Unrequested on accepted, deleted or cleared request events. All of these writes go to
 * TrackRequestStore, which observeRequested exposes. requestTrack and deleteTrackRequest call the
 * request service and write to the same store, so the most recent writer decides the visible
 * state.
 */
package com.talsalor.app.request.usecase

import com.google.gson.Gson
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.player.pusher.observable.AccountEvents
import com.talsalor.app.player.pusher.observable.StationEvents
import com.talsalor.app.request.model.RequestResponse
import com.talsalor.app.request.service.RequestService
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.stores.TrackRequestStore
import com.talsalor.app.shared.model.StationInteraction
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.util.toOperation

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody

import retrofit2.HttpException

@Singleton
class RequestTrack @Inject constructor(
    station: StationPlayer,

    private val requestTrack: RequestService,
    private val searchSpotify: SpotifySearchService,
    private val trackRequestStore: TrackRequestStore,

    trackRequestedCleared: StationEvents.TrackRequestedCleared,
    trackRequestAccepted: AccountEvents.TrackRequestAccepted,
    trackRequestDeleted: AccountEvents.TrackRequestDeleted,

    private val gson: Gson
) {

    /**
     * Holds both subscriptions made in init; nothing here disposes it, so they last as long as
     * this singleton.
     */
    protected val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    init {
        station.observeStation()
            .filterElements()
            .map { s -> s.interaction }
            .subscribe { interaction ->
                val state = when {
                    // Only listener interactions can hold a request; the station reports just a
                    // flag, so Requested carries null until requestTrack stores the actual track.
                    interaction is StationInteraction.Listener && interaction.hasRequestTrack -> {
                        State.Requested(null)
                    }
                    interaction is StationInteraction.Listener && interaction.hasRequestTrack.not() -> {
                        State.Unrequested
                    }
                    else -> {
                        // Any interaction that is not a listener makes requesting unavailable.
                        State.Unavailable
                    }
                }
                trackRequestStore.setValue(state)
            }.addTo(disposables)

        // An accepted, deleted or cleared request frees the listener to request again.
        Observable.merge(
            trackRequestAccepted.observe(),
            trackRequestDeleted.observe(),
            trackRequestedCleared.observe()
        ).subscribe {
            trackRequestStore.set(Optional.create(State.Unrequested))
        }.addTo(disposables)
    }

    fun observeRequested(): Observable<State> {
        return trackRequestStore.observe().filterElements()
    }

    fun requestTrack(
        stationId: Long,
        track: SpotifyTrack,
        message: String?
    ): Single<Operation<RequestResponse>> {
        // The request needs an ISRC. The track's own ISRC is used when present; otherwise one
        // search by track id supplies it, and a failed lookup fails the whole request.
        return run {
            if (track.isrc != null) Single.just(track.isrc)
            else isrcFromTrack(track.id).map { it.isrc }
        }.observeOn(Schedulers.io())
            .flatMap { isrc ->
                requestTrack.requestTrack(stationId, track.id, isrc, message)
            }.doOnSuccess {
                it?.let {
                    trackRequestStore.setValue(State.Requested(track))
                }
            }.onErrorResumeNext { e: Throwable ->
                val errorResponse = (e as? HttpException)?.response()?.errorBody()?.string()
                // An HTTP error whose body parses as a RequestResponse is returned as a normal
                // value, so server-side rejections reach the caller with their details; any other
                // error propagates unchanged.
                val parsed = errorResponse?.let { gson.fromJson(it, RequestResponse::class.java) }
                if (parsed != null) Single.just(parsed) else Single.error(e)
            }.toOperation()
    }

    fun deleteTrackRequest(stationId: Long): Single<Operation<ResponseBody>> {
        return requestTrack.cancelTrack(stationId)
            .toOperation()
            .doOnSuccess {
                // Sets the store to Unrequested after the cancel call, so the listener can request
                // again.
                trackRequestStore.setValue(State.Unrequested)
            }
    }

    private fun isrcFromTrack(id: String): Single<SpotifyTrack> {
        // Uses the first search hit; an empty result throws IllegalStateException, which fails the
        // Single and so the request.
        return searchSpotify.tracks(id).map {
            it.tracks.firstOrNull()?.toSpotifyTrack()
                ?: throw IllegalStateException("Trying to get ISRC from a invalid Track")
        }
    }

    /**
     * Requested holds the requested track, or null when only the station's request flag is known.
     */
    sealed class State {
        data class Requested(val trackRequested: SpotifyTrack?) : State()
        object Unrequested : State()
        object Unavailable : State()
    }
}
