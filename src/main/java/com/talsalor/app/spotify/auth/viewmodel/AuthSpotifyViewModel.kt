/*
 * Drives the Spotify authorization screen on top of AuthorizeSpotifyUseCase, whose state flow it
 * exposes as connectState. A click fetches the client id if needed, then starts authorization. The
 * result arrives either as an activity result through onResult or as a redirect Uri through
 * onIntentResult. Each handler lets the use case process it, notifies the queue use case only when
 * the state is Connected, and then sets finishAction so the screen can close.
 */
package com.talsalor.app.spotify.auth.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.queue.use_case.QueueUpdateUseCase
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class AuthSpotifyViewModel @Inject constructor(
    private val authorizeSpotifyUseCase: AuthorizeSpotifyUseCase,
    private val queueUpdateUseCase: QueueUpdateUseCase,
    private val liveContentServiceDelegate: LiveContentServiceDelegate,

    ): TalsalorBaseViewModel() {

    val connectState: Flow<SpotifyState> = authorizeSpotifyUseCase.state

    /**
     * It starts false and is only ever set to true here. Because a StateFlow skips equal values,
     * emitting true a second time does not notify collectors again.
     */
    private val _finishAction = MutableStateFlow(false)
    val finishAction: StateFlow<Boolean> = _finishAction.asStateFlow()

    fun onAuthorizeSpotifyClick(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        viewModelScope.launch {
            // If the client id cannot be obtained, authorization is abandoned and finishAction
            // stays unchanged.
            if (!authorizeSpotifyUseCase.fetchClientIdIfNeeded()) return@launch
            val result = authorizeSpotifyUseCase.authorize(activity, launcher)
            // With the browser method the screen finishes right away. With the app method it
            // finishes later, in onResult.
            val connecting = result as SpotifyState.Connecting
            if (connecting.withBrowser) {
                _finishAction.emit(true)
            }
        }
    }

    fun onResult(code: Int, result: Intent) {
        viewModelScope.launch {
            authorizeSpotifyUseCase.onAppResult(code, result)
            // Reads the flow's first value after the use case has handled the result. finishAction
            // is emitted whether the connection succeeded or failed.
            val spotifyState = connectState.firstOrNull()
            if (spotifyState == SpotifyState.Connected) { queueUpdateUseCase.onServiceConnected() }
            _finishAction.emit(true)
        }
    }

    fun onIntentResult(uri: Uri) {
        viewModelScope.launch {
            // This is the browser path; it mirrors onResult but hands the redirect Uri to the use
            // case.
            authorizeSpotifyUseCase.onBrowserResult(uri)
            val spotifyState = connectState.firstOrNull()
            if (spotifyState == SpotifyState.Connected) { queueUpdateUseCase.onServiceConnected() }
            _finishAction.emit(true)
        }
    }

    override fun onDismissError() {
        authorizeSpotifyUseCase.clearError()
    }

    fun disconnect() {
        // Disconnecting goes through the playback service delegate, not through the authorization
        // use case.
        liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.DisconnectMusic)
    }
}
