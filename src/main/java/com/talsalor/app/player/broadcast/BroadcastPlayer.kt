/*
 * Keeps a Phenix streaming session in step with the reactive broadcast state, subscribing to
 * remote broadcasters' audio and publishing the local user's microphone into the active broadcast.
 * Changes in the broadcaster list are diffed into removals, additions and updates, and each batch
 * runs only after connectToPhenix has run. Mutable state shared by all paths is the streams map of
 * renderers, the current publisher and media stream, the ducking flag and two connection relays. A
 * connect attempt must come before any subscribe or publish, and stop clears the renderers before
 * it optionally disconnects.
 */
package com.talsalor.app.player.broadcast

import android.media.AudioManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.brameren.common.RequestStatus
import com.brameren.express.ExpressPublisher
import com.brameren.express.PCastExpress
import com.brameren.media.audio.android.AndroidAudioFrame
import com.brameren.pcast.DataQualityStatus
import com.brameren.pcast.MediaStreamTrack
import com.brameren.pcast.Renderer
import com.brameren.pcast.UserMediaStream
import com.brameren.pcast.android.AndroidReadAudioFrameCallback
import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.usecase.ObserveAuth
import com.talsalor.app.player.broadcast.phenix.PhenixError
import com.talsalor.app.player.broadcast.phenix.auth.PhenixToken
import com.talsalor.app.player.broadcast.phenix.auth.PhenixTokenStore
import com.talsalor.app.player.broadcast.phenix.store.PhenixStore
import com.talsalor.app.player.broadcast.phenix.usecase.ConnectToPhenix
import com.talsalor.app.player.broadcast.phenix.usecase.GetPublisherOptions
import com.talsalor.app.player.broadcast.phenix.usecase.GetSubscriberOptions
import com.talsalor.app.player.provider.MusicPlayerDelegate
import com.talsalor.app.shared.model.Broadcast
import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.rx.pairWith
import com.talsalor.app.shared.rx.rollingPair
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.station.active.usecase.BroadcastState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton, so the renderer map, the publisher fields and the connection relays are one set for
 * the whole app, and every init subscription is wired exactly once.
 */
@Singleton
class BroadcastPlayer @Inject constructor(
    private val observeAuth: ObserveAuth,
    private val audioManager: AudioManager,
    private val connectToPhenix: ConnectToPhenix,
    private val getSubscriberOptions: GetSubscriberOptions,
    private val getPublisherOptions: GetPublisherOptions,
    private val phenixStore: PhenixStore,
    private val phenixTokenStore: PhenixTokenStore,
    private val musicPlayerDelegate: MusicPlayerDelegate,
    val frameSpeechAnalyser: FrameSpeechAnalyser,
    private val buildPublisherTags: BuildPublisherTags,
    private val broadcastState: BroadcastState,
    private val isOwnUser: IsOwnUser,
) {

    /**
     * Reset to false only by disconnect, so once set, later connectToPhenix calls skip connecting
     * until a disconnect completes.
     */
    private val isConnectedRelay = BehaviorRelay.createDefault(false)
    /**
     * True only while connectWith is in flight, so overlapping calls return at once instead of
     * starting a second connection.
     */
    private val isConnectingRelay = BehaviorRelay.createDefault(false)

    /**
     * Maps a stream id string to its renderer; entries are added only after a successful
     * subscribe, removed by removeBroadcaster and emptied by stop, and an existing entry makes
     * subscribeToBroadcaster a no-op.
     */
    private val streams = mutableMapOf<String, Renderer>()
    /**
     * Set by handleNewPublisher and nulled by stopPublishing; mutePublish and the own-stream check
     * in removeBroadcasterOrStopPublishing read it.
     */
    private var currentPublisher: ExpressPublisher? = null
    private var currentMediaStream: UserMediaStream? = null

    /**
     * Lets duck and unduck act only on a real transition, so repeated calls do not re-toggle the
     * speakerphone or the music player.
     */
    private var isDucked = false

    init {
        // When the broadcast goes away, renderers are stopped but the connection is kept for the
        // next broadcast.
        broadcastState.broadcast
            .filter { it is Optional.None }
            .flatMapCompletable { stop(false) }
            .subscribe { Timber.v("Stoppong broadcast") }

        // Compared by id only, so field changes on the same broadcast do not restart playback,
        // while a new broadcast id runs play and resubscribes.
        broadcastState.broadcast
            .distinctUntilChanged { prev, next -> prev.element()?.id == next.element()?.id }
            .filterElements()
            .flatMapCompletable { play() }
            .subscribe { Timber.v("Playing Broadcast") }

        // The empty start value gives the first real list nothing to compare against, so every
        // broadcaster in it is treated as an addition.
        broadcastState.broadcasters
            .map { it.element() ?: emptyList() }
            .startWith(emptyList<Broadcaster>())
            .rollingPair()
            .flatMapSingle { (previous, next) ->
                val broadcastersToAdd = next.filter { it.id !in previous.map { it.id } }
                // Example: previous [A, B], next [B, C] gives removals [A], additions [C] and
                // updates [(B, B)]. Every id present in both lists lands in updates, even when
                // nothing changed.
                val broadcastersToRemove = previous.filter { it.id !in next.map { it.id } }
                val broadcastersToUpdate = previous.map { previousBroadcaster ->
                    next.firstOrNull { it.id == previousBroadcaster.id }
                        ?.let { previousBroadcaster to it }
                }.filterNotNull()

                // These Completables are only built here; none of them runs until the merge below
                // is subscribed after the connect step.
                val removals = broadcastersToRemove.map { removeBroadcasterOrStopPublishing(it) }
                val additions = broadcastersToAdd.map { addBroadcaster(it) }
                val updates = broadcastersToUpdate.map { updateBroadcaster(it) }

                // Errors are logged and swallowed so the outer flatMapSingle keeps receiving later
                // lists; an error reaching it would end the subscription for good.
                connectToPhenix()
                    .andThen(Completable.mergeArray(*(removals + additions + updates).toTypedArray()))
                    .doOnError(Timber::w)
                    .onErrorComplete()
                    .toSingleDefault(Unit)
            }
            .subscribe { Timber.i("Added and Removed all new Broadcasters") }

        // all() is true for an empty list, so with no broadcasters, or all of them muted, the
        // music is unducked, and any unmuted broadcaster ducks it.
        broadcastState.broadcasters
            .map { it.element() ?: emptyList() }
            .map { it.all(Broadcaster::isMuted) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // distinctUntilChanged above means this runs only when the all-muted result flips.
                if (it) unduck() else duck()
            }
    }

    /**
     * Restarts listening: stops every renderer but keeps the connection, connects if needed, then
     * subscribes to the current broadcaster list.
     */
    fun play(): Completable {
        Timber.i("Broadcast Play")
        return stop(shouldDisconnect = false)
            .andThen(connectToPhenix())
            .andThen(addBroadcasters())
    }

    /**
     * Reads the current broadcast once; with none it completes without publishing.
     */
    fun joinBroadcastForStation(station: Station): Completable {
        return broadcastState.broadcast
            .firstOrError()
            .flatMapCompletable { broadcast ->
                when (broadcast) {
                    Optional.None -> {
                        Timber.i("No current broadcast exists.")
                        Completable.complete()
                    }

                    is Optional.Some -> {
                        // Any existing publisher is stopped first, so at most one publisher is
                        // held at a time.
                        stopPublishing()
                            .toSingleDefault(Unit)
                            .flatMap { phenixStore.getValue() }
                            .pairWith(phenixTokenStore.getToken())
                            .flatMap { (pCastExpress, phenixToken) ->
                                Timber.i("Subscribing to broadcaster.")
                                // Despite the log above, this publishes the local stream with tags
                                // built from the station.
                                publish(buildPublisherTags.build(station), pCastExpress, phenixToken)
                            }
                            .doOnSuccess {
                                Timber.i("Did publish.")
                                // handleNewPublisher receives the broadcast captured at the time
                                // of joining, not a later value.
                                handleNewPublisher(it, broadcast.element, station)
                            }
                            .ignoreElement()
                    }
                }
            }
    }

    /**
     * With no current publisher it only logs and completes. Otherwise it toggles the publisher's
     * audio and swaps the stream's media options to match.
     */
    fun mutePublish(shouldMute: Boolean): Completable {
        return Completable.fromAction {
            currentPublisher?.let { publisher ->
                Timber.i("Muting publisher: $shouldMute.")

                val options = if (shouldMute) {
                    publisher.disableAudio()
                    getPublisherOptions.micOffMediaOptions
                } else {
                    publisher.enableAudio()
                    getPublisherOptions.micOnMediaOptions
                }

                currentMediaStream?.applyOptions(options)
                audioManager.mode = AudioManager.MODE_NORMAL
            } ?: Timber.i("No current broadcast.")
        }
    }

    /**
     * With nothing published, the safe calls skip stop, dispose and the option change, and the
     * Completable still completes. Mic-off options are applied before the references are dropped.
     */
    fun stopPublishing(): Completable {
        return Completable.fromAction {
            Timber.i("Stopping publish if it exists.")
            currentPublisher?.stop()
            currentPublisher?.dispose()
            currentMediaStream?.applyOptions(getPublisherOptions.micOffMediaOptions)

            currentPublisher = null
            currentMediaStream = null

            audioManager.mode = AudioManager.MODE_NORMAL
        }
    }

    /**
     * Reads each relay once. When a connect is already in flight it completes at once without
     * waiting for it, so callers may go on before the connection is up.
     */
    private fun connectToPhenix(): Completable {
        return isConnectedRelay
            .firstOrError()
            .pairWith(isConnectingRelay.firstOrError())
            .flatMapCompletable { (isConnected, isConnecting) ->
                when {
                    isConnected -> {
                        Timber.i("Broadcast player is already connected.")
                        Completable.complete()
                    }
                    isConnecting -> {
                        Timber.i("Broadcast player is Connecting.")
                        Completable.complete()
                    }
                    else -> {
                        Timber.i("Broadcast player is not currently connected.")
                        // Without an authenticated session it completes without connecting and
                        // leaves both relays unchanged.
                        val auth = observeAuth.get() as? Auth.IsAuthenticated
                        if (auth != null) {
                            Timber.i("App is authenticated, connecting BroadcastPlayer.")
                            // Set before connectWith is subscribed and cleared on both success and
                            // error, so a failed connect can be retried.
                            isConnectingRelay.accept(true)
                            connectToPhenix.connectWith(auth.authToken)
                                .doOnComplete {
                                    Timber.d("Did connect broadcastPlayer.")
                                    isConnectingRelay.accept(false)
                                    isConnectedRelay.accept(true)
                                }
                                .doOnError { isConnectingRelay.accept(false) }
                        } else {
                            Completable.complete()
                        }
                    }
                }
            }
    }

    /**
     * Takes one snapshot of the broadcaster list and subscribes to every entry concurrently; with
     * no list it completes.
     */
    private fun addBroadcasters(): Completable {
        return broadcastState.broadcasters
            .firstOrError()
            .flatMapCompletable { value ->
                Timber.i("Subscribing to broadcasters.")
                when (value) {
                    is Optional.Some -> {
                        Completable.mergeArray(*value.element.map(::addBroadcaster).toTypedArray())
                            .doOnComplete { Timber.i("Did start broadcast.") }
                    }
                    Optional.None -> Completable.complete()
                }
            }
    }

    /**
     * Checks run in order: no broadcast, muted broadcaster, own account, then no Phenix instance
     * in the store; each of these completes quietly without subscribing.
     */
    private fun addBroadcaster(broadcaster: Broadcaster): Completable {
        Timber.i("Adding broadcaster: $broadcaster.")

        return broadcastState.broadcast
            .get()
            .flatMapCompletable {
                when {
                    it !is Optional.Some -> {
                        Timber.i("No current broadcast exists.")
                        Completable.complete()
                    }
                    broadcaster.isMuted -> {
                        Timber.i("Broadcaster is currently muted.")
                        Completable.complete()
                    }
                    isOwnUser(broadcaster.account) -> {
                        Timber.i("Don't subscribe to our own stream.")
                        Completable.complete()
                    }
                    else -> phenixStore.get()
                        .flatMapCompletable { expressOptional ->
                            when(expressOptional) {
                                is Optional.Some -> {
                                    Timber.i("Subscribing to broadcaster.")
                                    subscribeToBroadcaster(broadcaster, expressOptional.element)
                                }
                                else -> Completable.complete()
                            }
                        }
                }
            }
    }

    /**
     * Routes audio to the speakerphone and lowers the music while someone is speaking unmuted.
     */
    private fun duck() {
        if (isDucked) return
        isDucked = true
        Timber.i("Ducking.")
        audioManager.isSpeakerphoneOn = true
        audioManager.mode = AudioManager.MODE_NORMAL
        musicPlayerDelegate.duck()
    }

    private fun unduck() {
        if (!isDucked) return
        isDucked = false
        Timber.i("Unducking.")
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
        musicPlayerDelegate.unduck()
    }

    /**
     * A broadcaster with no stream id, or one whose id has no renderer, is only logged; the
     * Completable still completes.
     */
    private fun removeBroadcaster(broadcaster: Broadcaster): Completable {
        return Completable.fromAction {
            Timber.i("Removing broadcaster: $broadcaster.")
            broadcaster.streamId?.value?.let { stream ->
                streams[stream]?.let {
                    Timber.i("Stopping renderer.")
                    it.stop()
                    streams.remove(stream)
                } ?: Timber.w("No stream with stream id $stream found!")
            } ?: Timber.w("Broadcaster has no streamId!")
        }
    }

    /**
     * Deferred, so the comparison reads currentPublisher when the removal has run, not when this
     * Completable is built.
     */
    private fun removeBroadcasterOrStopPublishing(broadcaster: Broadcaster): Completable {
        return removeBroadcaster(broadcaster)
            .andThen(Completable.defer {
                if (broadcaster.streamId?.value == currentPublisher?.streamId) {
                    Timber.w("Removing our own broadcaster")
                    stopPublishing()
                } else {
                    Completable.complete()
                }
            })
    }

    /**
     * Example: own account going from unmuted to muted runs mutePublish(true). A changed stream id
     * removes the old stream and adds the new one. Any other case calls addBroadcaster, which
     * subscribes a broadcaster that just unmuted and does nothing for one already in streams.
     */
    private fun updateBroadcaster(value: Pair<Broadcaster, Broadcaster>): Completable {
        val (oldBroadcaster, newBroadcaster) = value

        return when {
            !oldBroadcaster.isMuted && newBroadcaster.isMuted && isOwnUser(newBroadcaster.account) -> mutePublish(newBroadcaster.isMuted)
            oldBroadcaster.streamId != newBroadcaster.streamId -> removeBroadcasterOrStopPublishing(oldBroadcaster)
                .andThen(addBroadcaster(newBroadcaster))
            else -> addBroadcaster(newBroadcaster)
        }
    }

    /**
     * The disposable is not kept, so this restart cannot be cancelled from here.
     */
    private fun restartJoinBroadcastForStation(station: Station) {
        joinBroadcastForStation(station)
            .subscribe({ Timber.i("Did restart publishing.") }, { Timber.e(it) })
    }

    /**
     * Both status callbacks only log and then perform the action offered with the status, if any;
     * publishing starts once the options and media are ready.
     */
    private fun publish(
        tags: String,
        express: PCastExpress,
        phenixToken: PhenixToken.HasToken
    ): Single<PublisherWithMedia> {
        return getPublisherOptions
            .forStreamWith(
                express,
                phenixToken.token,
                tags,
                { phenixStatus, optionalAction ->
                    Timber.i("Status: $phenixStatus")
                    if (optionalAction.isPresent) {
                        optionalAction.perform()
                    }
                },
                { phenixReason, message, optionalAction ->
                    Timber.i("Stream ended: $phenixReason, $message.")
                    if (optionalAction.isPresent) {
                        optionalAction.perform()
                    }
                }
            )
            .flatMap { publishWith(express, it) }
    }

    private fun publishWith(
        express: PCastExpress,
        optionsWithMedia: GetPublisherOptions.OptionsWithMedia
    ): Single<PublisherWithMedia> {
        // Turns the callback-based publish into a Single: a non-OK status fails with PhenixError,
        // and an OK status with a null publisher fails with IllegalStateException.
        return Single.create<PublisherWithMedia> { emitter ->
            Timber.i("Publishing with options.")
            express.publish(optionsWithMedia.publishOptions) { status, publisher ->
                if (status != RequestStatus.OK) {
                    Timber.w("Failed to publish stream.")
                    emitter.onError(PhenixError(status, "Could not publish stream."))
                    return@publish
                }

                if (publisher != null) {
                    Timber.i("Successfully published stream, adding gaining callback.")

                    // Only the first audio track gets the gain and analyser callback; a stream
                    // without audio tracks publishes without it.
                    optionsWithMedia.mediaStream
                        .mediaStream
                        .audioTracks
                        .firstOrNull()
                        ?.apply { setFrameCallback(this, optionsWithMedia.mediaStream, publisher.streamId) }

                    emitter.onSuccess(PublisherWithMedia(publisher, optionsWithMedia.mediaStream))
                } else {
                    Timber.w("Failed to publish stream.")
                    emitter.onError(IllegalStateException("ExpressPublisher was null."))
                }
            }
        }
    }

    /**
     * Each outgoing frame is read, has its samples scaled by GainValue, is passed to the speech
     * analyser, and is written back, so the published audio is the scaled copy.
     */
    private fun setFrameCallback(
        audioTrack: MediaStreamTrack,
        userMediaStream: UserMediaStream,
        streamId: String
    ) {
        Timber.i("Got audio track.")
        userMediaStream
            .setFrameReadyCallback(audioTrack) { notification ->
                notification.read(object : AndroidReadAudioFrameCallback() {
                    override fun onAudioFrameEvent(audioFrame: AndroidAudioFrame) {
                        audioFrame.audioSamples.apply {
                            indices.forEach {
                                // toInt().toShort() keeps only the low 16 bits: with a gain of
                                // 2.0, sample 20000 becomes 40000, which wraps to -25536; with
                                // GainValue 1.0, 1200 stays 1200.
                                this[it] = (this[it] * GainValue).toInt().toShort()
                            }
                        }
                        // Feed our own published audio to the speech analyser
                        frameSpeechAnalyser.onAudioFrame(Broadcaster.StreamId(streamId), audioFrame)
                        // Without this write the modified frame would not go back into the stream.
                        notification.write(audioFrame)
                    }
                })
            }
    }

    private fun subscribeToBroadcaster(
        broadcaster: Broadcaster,
        pCastExpress: PCastExpress
    ): Completable {
        // The exception thrown for a missing stream id inside create is delivered to subscribers
        // as an error.
        return Completable.create { emitter ->
            Timber.i("Subscribing to broadcaster: ${broadcaster.streamId}.")
            val streamId = broadcaster.streamId?.value ?: throw IllegalArgumentException("No stream ID.")
            Timber.w("streams: ${streams.keys}")
            // Skips broadcasters that already have a renderer, which makes repeated add and update
            // calls idempotent.
            if (streams.containsKey(streamId)) {
                Timber.i("Renderer already contains stream with ID.")
                emitter.onComplete()
                return@create
            }

            val options = getSubscriberOptions.forStreamWith(
                streamId,
                onFailed = { phenixStatus, optionalAction ->
                    Timber.i("Status: $phenixStatus")
                    if (optionalAction.isPresent) {
                        optionalAction.perform()
                    }
                },
                onEnded = { phenixReason, message, optionalAction ->
                    Timber.i("Stream ended: $phenixReason, $message.")
                    if (optionalAction.isPresent) {
                        optionalAction.perform()
                    }
                }
            )

            Timber.i("Subscribing.")
            pCastExpress.subscribe(options) { status, subscriber, renderer ->
                when {
                    status != RequestStatus.OK -> {
                        Timber.w("Failed to subscribe to stream.")
                        // The disposed check keeps an error from being signalled to a subscriber
                        // that has already gone.
                        if (!emitter.isDisposed) emitter.onError(Exception("Error subscribing: $status."))
                    }
                    else -> {
                        // The first remote audio track feeds the speech analyser under this
                        // broadcaster's stream id.
                        subscriber.audioTracks.firstOrNull()?.apply {
                            renderer.setFrameReadyCallback(this) {
                                frameSpeechAnalyser.onFrame(broadcaster.streamId, it)
                            }
                        }
                        Timber.i("Subscribed to stream.")
                        renderer.setDataQualityChangedCallback { _, qualityStatus, reason ->
                            Timber.i("Data quality changed: $qualityStatus, for reason: $reason.")

                            // Losing data restarts the whole player via play, which stops every
                            // renderer and resubscribes all broadcasters, not just this one.
                            if (qualityStatus == DataQualityStatus.NO_DATA) {
                                Timber.i("No data received, restarting broadcast.")
                                play()
                                    .subscribe({ Timber.i("Did restart broadcast.") }, { Timber.e(it) })
                            }
                        }

                        // Recorded only after a successful subscribe, so a failed attempt can be
                        // retried on the next list update.
                        streams[streamId] = renderer
                        emitter.onComplete()
                    }
                }
            }
        }
    }

    /**
     * Deferred, so the renderer set is read at subscription time. The default disconnects, while
     * init and play pass false to keep the connection.
     */
    fun stop(shouldDisconnect: Boolean = true): Completable {
        return Completable.defer {
            streams.values.forEach {
                Timber.i("Stopping renderer.")
                it.stop()
            }

            Timber.i("Broadcast stopped.")

            streams.clear()

            if (shouldDisconnect) {
                disconnect()
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * The connected flag is reset only when the disconnect completes; on error it stays true.
     */
    private fun disconnect(): Completable {
        return connectToPhenix.disconnect()
            .doOnComplete { isConnectedRelay.accept(false) }
    }

    private fun observeConnected(): Observable<Boolean> {
        return isConnectedRelay.hide()
    }

    private fun observeConnecting(): Observable<Boolean> {
        return isConnectingRelay.hide()
    }

    /**
     * The initial mute state follows the broadcast. On lost data, the station is joined again,
     * which first stops this publisher.
     */
    private fun handleNewPublisher(
        publisherWithMedia: PublisherWithMedia,
        broadcast: Broadcast,
        station: Station
    ) {
        val publisher = publisherWithMedia.publisher

        currentMediaStream = publisherWithMedia.mediaStream

        if (broadcast.getAllBroadcastersMuted()) {
            Timber.i("Starting broadcast muted.")
            publisher.disableAudio()
            currentMediaStream?.applyOptions(getPublisherOptions.micOffMediaOptions)
        } else {
            publisher.enableAudio()
            currentMediaStream?.applyOptions(getPublisherOptions.micOnMediaOptions)
        }

        publisher.setDataQualityChangedCallback { _, qualityStatus, reason ->
            Timber.i("Data quality changed: $qualityStatus, for reason: $reason.")

            if (qualityStatus == DataQualityStatus.NO_DATA) {
                Timber.i("No data received, restarting publishing.")
                restartJoinBroadcastForStation(station)
            }
        }

        // Stored only after options and callbacks are set, so mutePublish and stopPublishing see a
        // fully configured publisher.
        currentPublisher = publisher

        audioManager.mode = AudioManager.MODE_NORMAL
    }

    /**
     * Pairs the publisher with the media stream it sends, because mute changes apply options to
     * the stream.
     */
    private class PublisherWithMedia(
        val publisher: ExpressPublisher,
        val mediaStream: UserMediaStream
    )
}

/**
 * Multiplier for every published audio sample; 1.0 leaves the samples as they are.
 */
const val GainValue = 1.0
