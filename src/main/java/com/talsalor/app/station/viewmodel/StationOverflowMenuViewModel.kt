/*
 * Drives the station overflow menu: the owner's follow state, song and broadcast requests, and
 * sharing. Follow and share actions run in viewModelScope and write into StateFlows, setting
 * loading flags before and after each repository or use case call. One-shot dialog triggers live
 * in Compose states that the UI resets through the matching Shown or Dismiss method.
 * onStationMenuOpen fills in the account and follow state, and the follow handlers later replace
 * only followState. Request and broadcast actions are handed to the background request use cases,
 * whose button states are re-exposed unchanged.
 */
package com.talsalor.app.station.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.live_content.use_case.ShareLiveContentUseCase
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.requesttrack.usecase.RequestInBackgroundUseCase
import com.talsalor.app.requesttrack.usecase.RequestTrackUseCase
import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.model.StationOverflowMenuState
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.StationShare
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Top-level ButtonState holding false and not loading, visible outside this class.
 */
val emptyRequestState: ButtonState<Boolean> = ButtonState(false, isLoading = false)

@HiltViewModel
class StationOverflowMenuViewModel @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val accountActionsRepo: AccountActionsRepo,
    private val musicServiceConnectedUseCase: MusicServiceConnectedUseCase,
    private val requestToBroadcastUseCase: RequestToBroadcastUseCase,
    private val requestInBackgroundUseCase: RequestInBackgroundUseCase,
    private val requestTrackUseCase: RequestTrackUseCase,
    private val requestTrackInBackgroundUseCase: RequestInBackgroundUseCase,
    private val shareLiveContentUseCase: ShareLiveContentUseCase
) : TalsalorBaseViewModel() {
    private val _stationOverflowState = MutableStateFlow(StationOverflowMenuState())
    val stationOverflowState: StateFlow<StationOverflowMenuState> = _stationOverflowState.asStateFlow()

    // Each Unit? state is a one-shot trigger: a non-null value asks the UI to show something, and
    // the matching Shown method sets it back to null so it does not show again.
    private val _showMusicServiceConnect: MutableState<Unit?> = mutableStateOf(null)
    val showMusicServiceConnect: State<Unit?> = _showMusicServiceConnect
    private val _requestSong: MutableState<Unit?> = mutableStateOf(null)
    val requestSong: State<Unit?> = _requestSong
    private val _showConfirmDeleteSongRequest: MutableState<Boolean> = mutableStateOf(false)
    val showConfirmDeleteSongRequest: State<Boolean> = _showConfirmDeleteSongRequest

    private val _shareState = MutableStateFlow(ShareStationUiState())
    val shareState: StateFlow<ShareStationUiState> = _shareState.asStateFlow()

    val requestToGoOnState: Flow<ButtonState<Boolean>> = requestToBroadcastUseCase.state
    val requestTrackState: Flow<ButtonState<Boolean>> = requestTrackUseCase.state

    // Reads the station owner, asks the repository whether that owner is followed, and writes both
    // into the menu state; with no station or no owner it logs an error and leaves the state
    // unchanged.
    fun onStationMenuOpen() {
        viewModelScope.launch {
            val owner = activeLiveContentUseCase.station?.owner
            if (owner == null) {
                Lumber.e(IllegalStateException("no station owner"))
                return@launch
            }
            // isStationBroadcasting is left at its default of false here, so the request-to-go-on
            // button is shown.
            updateAccount(
                owner.copy(
                    isFollowing = accountActionsRepo.isFollowing(owner.id)
                ),
                isLoading = false
            )
        }
    }

    fun onFollowClick(accountId: Long, accountName: String?) {
        viewModelScope.launch {
            // The value stays false while loading, so the button does not show as followed until
            // the request succeeds. A failure restores false.
            updateIsFollowingState(
                isFollowing = false,
                isLoading = true
            )
            try {
                accountActionsRepo.follow(accountId)
                // The analytics event is logged only when a name is given, and only after the
                // follow call has returned.
                accountName?.let {
                    logAnalyticsEvent(
                        AnalyticsEvent.Followed(it)
                    )
                }
                updateIsFollowingState(
                    isFollowing = true,
                    isLoading = false
                )
            } catch (e: Exception) {
                Lumber.w("failed to follow: $e")
                updateIsFollowingState(
                    isFollowing = false,
                    isLoading = false
                )
            }
        }
    }

    fun onUnfollowClick(accountId: Long, accountName: String?) {
        viewModelScope.launch {
            // Mirrors onFollowClick: the value stays true while loading, so a failed unfollow
            // restores true and the button still shows as followed.
            updateIsFollowingState(
                isFollowing = true,
                isLoading = true
            )
            try {
                accountActionsRepo.unfollow(accountId)
                updateIsFollowingState(
                    isFollowing = false,
                    isLoading = false
                )
                // Unlike in onFollowClick, the event here is logged after the state update.
                accountName?.let {
                    logAnalyticsEvent(
                        AnalyticsEvent.Unfollowed(it)
                    )
                }
            } catch (e: Exception) {
                Lumber.w("failed to unfollow: $e")
                updateIsFollowingState(
                    isFollowing = true,
                    isLoading = false
                )
            }
        }
    }

    // Replaces only followState; the account and the request-to-go-on button keep their values.
    private fun updateIsFollowingState(
        isFollowing: Boolean,
        isLoading: Boolean
    ) {
        _stationOverflowState.update {
            it.copy(
                followState = ButtonState(
                    value = isFollowing,
                    isLoading = isLoading
                )
            )
        }
    }

    // Rebuilds the account, follow and request-to-go-on states together; followState is true only
    // when the account is non-null and its isFollowing is true, so a null account gives false.
    private fun updateAccount(
        account: Account?,
        isLoading: Boolean,
        isStationBroadcasting: Boolean = false
    ) {
        _stationOverflowState.update {
            it.copy(
                account = account,
                followState = ButtonState(
                    value = account?.isFollowing == true,
                    isLoading = isLoading
                ),
                requestToGoOnState = ButtonState(
                    value = false,
                    showButton = !isStationBroadcasting
                )
            )
        }
    }

    // Looks at the current music service connection once and picks which dialog to show.
    fun onRequestTrackClick(isToggled: Boolean) {
        // take(1) ends collection after the first value, so each click picks a dialog once rather
        // than reacting to later connection changes. Not connected shows the connect prompt,
        // connected and not toggled opens the song request, and connected and toggled asks to
        // confirm deleting the request.
        musicServiceConnectedUseCase.state
            .take(1)
            .map { connected ->
                if (connected.not()) {
                    _showMusicServiceConnect.value = Unit
                } else if (isToggled.not()) {
                    _requestSong.value = Unit
                } else {
                    _showConfirmDeleteSongRequest.value = true
                }
            }
            .catch {
                Lumber.w("onRequestTrackClick: failed $it")
                _error.value = it.parseDisplayError()
            }
            .launchIn(viewModelScope)
    }

    // Returns without waiting; the delete is left to the background use case.
    fun onCancelSongRequestClick() {
        requestTrackInBackgroundUseCase.sendDeleteTrackRequest()
    }

    fun onRequestToBroadcastClick() {
        requestInBackgroundUseCase.startRequestToBroadcast()
    }

    fun onCancelRequestToGoOnClick() {
        requestInBackgroundUseCase.sendDeleteRequestToBroadcast()
    }

    fun onMusicServiceConnectShown() {
        _showMusicServiceConnect.value = null
    }

    fun onRequestSongShown() {
        _requestSong.value = null
    }

    fun onDismissConfirmDeleteSongRequest() {
        _showConfirmDeleteSongRequest.value = false
    }

    fun onShareClick() {
        viewModelScope.launch {
            try {
                // Loading is set before the call; if getShareInfo returns null, no share is set
                // and the finally block only clears the loading flag, leaving an empty state.
                _shareState.value = ShareStationUiState(isLoading = true)
                val shareInfo = shareLiveContentUseCase.getShareInfo()
                if (shareInfo != null) {
                    // Replaces the whole state, dropping the earlier loading value; finally then
                    // forces isLoading to false either way.
                    _shareState.value = ShareStationUiState(share = StationShare(shareInfo.linkUrl))
                }
            } catch (e: Exception) {
                Lumber.e("failed to get share info: $e")
            } finally {
                // Runs after a success, a null result or a caught exception, so loading does not
                // stay on once the call ends.
                _shareState.update { state ->
                    state.copy(isLoading = false)
                }
            }
        }
    }

    // Resets to a fresh state so the share link is used only once.
    fun onShareShown() {
        _shareState.value = ShareStationUiState()
    }
}
