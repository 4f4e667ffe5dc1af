package com.talsalor.app.station.service

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer
import com.talsalor.app.channel.usecase.UpstreamUseCase
import com.talsalor.app.chat_banner.usecase.ChatBannerEmitter
import com.talsalor.app.listeninglogs.usecase.ListeningLogsReportingUseCase
import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.live_content.use_case.ExitExistingLiveContentUseCase
import com.talsalor.app.live_content.use_case.JoinLiveContentUseCase
import com.talsalor.app.musicplayer.LiveContentPlaybackController
import com.talsalor.app.push_notification.use_case.PushNotificationLiveContentUseCase
import com.talsalor.app.socket.flow.SocketFlows
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Plays the active station or channel in the foreground: runs each [Action] sent through
 * LiveContentServiceDelegate (intent extra "action") and keeps the player notification current.
 */
@AndroidEntryPoint
class LiveContentPlaybackService : Hilt_LiveContentPlaybackService() {

    @Inject lateinit var activeLiveContentUseCase: ActiveLiveContentUseCase

    @Inject lateinit var authorizeSpotifyUseCase: AuthorizeSpotifyUseCase

    @Inject lateinit var exitExistingLiveContentUseCase: ExitExistingLiveContentUseCase

    @Inject lateinit var broadcastingPlayer: BroadcastingPlayer

    @Inject lateinit var joinLiveContentUseCase: JoinLiveContentUseCase

    @Inject lateinit var liveContentPlaybackController: Lazy<LiveContentPlaybackController>

    @Inject lateinit var pushNotificationLiveContentUseCase: PushNotificationLiveContentUseCase

    @Inject lateinit var socketFlows: SocketFlows

    @Inject lateinit var upstreamUseCase: UpstreamUseCase

    @Inject lateinit var chatBannerEmitter: ChatBannerEmitter

    @Inject lateinit var listeningLogsReportingUseCase: ListeningLogsReportingUseCase

    // Only the latest scheduled upstream stays pending.
    private var upstreamJob: Job? = null

    // The joined content's voice-note rotation; a new join starts its own.
    private var autoRotationJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        pushNotificationLiveContentUseCase.createNotificationChannel()
        lifecycleScope.launch {
            liveContentPlaybackController.get().initializeVoiceNotePlayer(this@LiveContentPlaybackService)
        }
        // A reconnected socket has lost its subscriptions, so the live content is joined again.
        socketFlows.socketConnectionStateUpdate
            .observeSocketStateForRejoin()
            .onEach { joinLiveContentUseCase.rejoin() }
            .launchIn(lifecycleScope)
        activeLiveContentUseCase.uiState
            .distinctUntilChanged { old, new ->
                old.liveContent == new.liveContent && old.isMutedByUser == new.isMutedByUser
            }
            .onEach(observeChangesToUpdateNotification())
            .launchIn(lifecycleScope)
        chatBannerEmitter.start().launchIn(lifecycleScope)
        listeningLogsReportingUseCase.uploadIntervalFlow.launchIn(lifecycleScope)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = getActionFromIntent(intent)
        Lumber.i("onStartCommand $action")
        lifecycleScope.launch { handleActionCoroutine(action) }
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        chatBannerEmitter.clearQueue()
        super.onDestroy()
    }

    private fun getActionFromIntent(intent: Intent?): Action? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("action", Action::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>("action") as? Action
        }
    }

    /**
     * Runs [join] unless [action] names the live content that is already playing, so opening the
     * room again does not join it twice. The previous content is left first; playback resumes
     * afterwards unless [startMuted].
     */
    suspend fun conditionalJoin(
        action: Action.JoinAction,
        startMuted: Boolean = false,
        join: suspend () -> Unit,
    ) {
        val uiState = activeLiveContentUseCase.uiState.value
        if (uiState.error == null && uiState.isActive(action)) {
            Lumber.i("conditionalJoin: already in $action")
            return
        }
        try {
            exitExistingLiveContentUseCase.exit()
            join()
            if (!startMuted) resume()
            autoRotationJob?.cancel()
            autoRotationJob = liveContentPlaybackController.get().autoRotationFlow.launchIn(lifecycleScope)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // The join error is already shown through ActiveLiveContentUseCase.onJoinError.
            Lumber.e(e, "conditionalJoin: $action failed")
        }
    }

    /**
     * A deep link joins its channel by id; a voice-note link then plays the channel's voice note.
     */
    suspend fun conditionalJoinDeepLink(action: Action.JoinChannelDeepLinkAction) {
        val joinAction = Action.JoinChannelViaId(action.channelId)
        val uiState = activeLiveContentUseCase.uiState.value
        var joined = uiState.error == null && uiState.isActive(joinAction)
        conditionalJoin(joinAction) {
            joinLiveContentUseCase.join(joinAction)
            joined = true
        }
        if (joined && action is Action.JoinViaVoiceNote) {
            delay(action.delay)
            liveContentPlaybackController.get().playOnDemandVoiceNote()
        }
    }

    fun scheduleChannelUpstream(id: Long, duration: Long) {
        upstreamJob?.cancel()
        upstreamJob = lifecycleScope.launch {
            scheduleChannelUpstreamCoroutine(this@LiveContentPlaybackService, id, duration)
        }
    }

    suspend fun pause() {
        liveContentPlaybackController.get().pauseLiveContent()
    }

    suspend fun resume() {
        liveContentPlaybackController.get().resumeLiveContent()
    }

    suspend fun disconnectMusic() {
        authorizeSpotifyUseCase.disconnect()
        liveContentPlaybackController.get().stopMusic()
    }

    /**
     * Leaves the live content on the server too, stops any own broadcast and ends the service.
     */
    suspend fun stopServiceAndClearData() {
        upstreamJob?.cancel()
        upstreamUseCase.clear()
        broadcastingPlayer.stop(shouldCallBroadcastApi = true)
        exitExistingLiveContentUseCase.exit(tearDown = true)
        liveContentPlaybackController.get().releaseVoiceNotePlayer()
        listeningLogsReportingUseCase.uploadAll()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Shows, or updates, the ongoing player notification for the active live content.
     */
    suspend fun startForegroundNotification(uiState: ActiveLiveContentUiState) {
        val liveContent = uiState.liveContent ?: return
        val notification = pushNotificationLiveContentUseCase.createNotification(liveContent, uiState.isMutedByUser)
        startForeground(PushNotificationLiveContentUseCase.NOTIFICATION_ID, notification)
    }

    private fun ActiveLiveContentUiState.isActive(action: Action.JoinAction) = when (action) {
        is Action.JoinStationViaId -> liveContent is Station && liveContent.id == action.id
        is Action.JoinChannelViaId -> liveContent is Channel && liveContent.id == action.id
        else -> false
    }

    /**
     * Commands for the service. Each travels as a Parcelable intent extra.
     */
    sealed class Action : Parcelable {
        /** Joins live content; the join use case is picked by station or channel. */
        sealed class JoinAction : Action()

        sealed class JoinStationAction : JoinAction()

        sealed class JoinChannelAction : JoinAction()

        /** Joins a channel by id and then opens one of its parts. */
        sealed class JoinChannelDeepLinkAction : JoinChannelAction() {
            abstract val channelId: Long
        }

        @Parcelize
        data class JoinStationViaId(val id: Long) : JoinStationAction()

        @Parcelize
        data class JoinChannelViaId(val id: Long) : JoinChannelAction()

        @Parcelize
        data class JoinChannelViaName(val name: String) : JoinChannelAction()

        @Parcelize
        data class JoinViaStore(override val channelId: Long, val productId: Long? = null) : JoinChannelDeepLinkAction()

        @Parcelize
        data class JoinViaThreadsPostDetails(val postUuid: String, override val channelId: Long) : JoinChannelDeepLinkAction()

        /** [delay] in milliseconds before the voice note plays. */
        @Parcelize
        data class JoinViaVoiceNote(override val channelId: Long, val delay: Long) : JoinChannelDeepLinkAction()

        @Parcelize
        data object Rejoin : Action()

        @Parcelize
        data object Retry : Action()

        /** [duration] in milliseconds until the upstream channel is joined. */
        @Parcelize
        data class ScheduleChannelUpstream(val id: Long, val duration: Long) : Action()

        @Parcelize
        data object Pause : Action()

        @Parcelize
        data object Resume : Action()

        @Parcelize
        data object PlayMusic : Action()

        @Parcelize
        data object Stop : Action()

        @Parcelize
        data object DisconnectMusic : Action()

        @Parcelize
        data object StartOnDemandVoiceNote : Action()

        @Parcelize
        data object StopOnDemandVoiceNote : Action()
    }
}
