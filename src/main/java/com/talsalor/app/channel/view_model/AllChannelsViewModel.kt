/*
 * Loads the channel memberships of the account named in the navigation route and exposes the
 * result as Compose state. The route arguments are read from the SavedStateHandle when the view
 * model is built, and init starts the first fetch. So uiState starts as Loading and becomes
 * Success or Error once the use case returns or throws.
 */
package com.talsalor.app.channel.view_model

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.util.Lumber

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AllChannelsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val channelMemberShipUseCase: ChannelMembershipUseCase
) : TalsalorBaseViewModel() {

    /**
     * Only this view model writes the mutable state, while the screen reads it through the
     * read-only view below.
     */
    private val _uiState: MutableState<AllChannelsUiState> = mutableStateOf(AllChannelsUiState.Loading)
    val uiState: State<AllChannelsUiState> = _uiState


    val accountId = savedStateHandle.toRoute<AllChannelsDestination>().accountId
    val isMyProfile = savedStateHandle.toRoute<AllChannelsDestination>().isMyProfile
    /**
     * Property initializers and init blocks run in source order, so accountId and _uiState are
     * already set when this first fetch starts.
     */
    init {
        fetchAllChannelMemberships()
    }

    /** Loads the channel memberships of the account into [uiState]. */
    fun fetchAllChannelMemberships() = viewModelScope.launch {
        try {
            Lumber.i("fetchAllChannelMemberships")
            val channelMemberships = channelMemberShipUseCase.getAllChannelMemberships(accountId = accountId)
            _uiState.value = AllChannelsUiState.Success(channels = channelMemberships)
        } catch (e: Exception) {
            Lumber.e(e, "Error fetching all channel memberships")
            // Any exception, including one from the use case, is turned into a displayable error
            // instead of reaching the coroutine scope.
            _uiState.value = AllChannelsUiState.Error(e.parseDisplayError())
        }
    }
}
