/*
 * Bridges the live content screen to the playback service and the shared use cases: it re-exposes
 * the active content, mute and upstream flows, and turns UI events into LiveContentPlaybackService
 * actions sent through the service delegate. Most handlers send a single command and return. The
 * Spotify connect handler first reads the current authorization state, and the upstream handlers
 * also clear the upstream use case. The injected use cases hold the state, so this view model
 * keeps none of its own.
 */
package com.talsalor.app.station.viewmodel

import androidx.lifecycle.viewModelScope
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.channel.model.UpstreamState
import com.talsalor.app.channel.usecase.UpstreamUseCase
import com.talsalor.app.ext.className
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class LiveContentViewModel @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val authorizeSpotifyUseCase: AuthorizeSpotifyUseCase,
    private val liveContentServiceDelegate: LiveContentServiceDelegate,
    private val upstreamUseCase: UpstreamUseCase
) : TalsalorBaseViewModel() {
    val uiState: StateFlow<ActiveLiveContentUiState> = activeLiveContentUseCase.uiState

    val channel: Flow<Channel?> = activeLiveContentUseCase.channelFlow

    val isMutedByUser: Flow<Boolean> = activeLiveContentUseCase.isMutedByUser

    val upstreamState: StateFlow<UpstreamState?> = upstreamUseCase.upstreamState

    /**
     * Checks only the current snapshot; null content, content of another type or a different id
     * all give false.
     */
    fun isViewingChannel(channelId: Long): Boolean {
        val content = uiState.value.liveContent
        return content is Channel && content.id == channelId
    }

    /**
     * A false argument sends Pause and true sends Resume; the command is sent directly, without
     * launching a coroutine.
     */
    fun onMuteClick(isMuted: Boolean) {
        if (isMuted.not()) {
            liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.Pause)
        } else {
            liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.Resume)
        }
    }

    /**
     * Takes only the first value of the authorization flow, so music starts only if Spotify is
     * Connected at that moment; any other state sends nothing.
     */
    fun onConnectResult() {
        viewModelScope.launch {
            val state = authorizeSpotifyUseCase.state.first()
            if (state == SpotifyState.Connected) {
                liveContentServiceDelegate
                    .sendCommandToService(LiveContentPlaybackService.Action.PlayMusic)
            }
        }
    }

    private fun launchDisconnect() {
        viewModelScope.launch {
            liveContentServiceDelegate
                .sendCommandToService(LiveContentPlaybackService.Action.DisconnectMusic)
        }
    }

    fun onRetryClick() {
        viewModelScope.launch {
            liveContentServiceDelegate
                .sendCommandToService(LiveContentPlaybackService.Action.Retry)
        }
    }

    fun onClearService() {
    }

    fun onLiveContentScreenOpen() {
        val uiState = uiState.value
        // The checks run in this order, so an error wins over loading: a state that is loading and
        // also has an error is logged as Error, and the content is described by class, name and id
        // only when there is no error, no loading and non-null content.
        val name = when {
            uiState.error != null -> "Error"
            uiState.isLoading -> "Loading"
            uiState.liveContent == null -> "No Content"
            else -> {
                val content = uiState.liveContent
                "${content.className} '${content.name}' (id=${content.id})"
            }
        }
        Lumber.d("onLiveContentScreenOpen $name")
    }

    /**
     * Sends the join command before clearing the upstream state; onCancelUpstreamClick clears the
     * state without joining.
     */
    fun onChannelUpstreamEvent(id: Long) {
        liveContentServiceDelegate.sendCommandToService(
            LiveContentPlaybackService.Action.JoinChannelViaId(id)
        )
        upstreamUseCase.clear()
    }

    fun onCancelUpstreamClick() {
        upstreamUseCase.clear()
    }

    fun onAcceptInviteClick(stationId: Long) {
        liveContentServiceDelegate.sendCommandToService(
            LiveContentPlaybackService.Action.JoinStationViaId(stationId)
        )
    }

    /**
     * Falls back to fixed placeholder names when no channel or station is active.
     */
    fun onLogThreadsClick() {
        logAnalyticsEvent(
            AnalyticsEvent.PressedThreadButton(
                activeLiveContentUseCase.channel?.name ?: "Unknown Channel",
                activeLiveContentUseCase.station?.name ?: "Unknown Station"
            )
        )
    }
}
