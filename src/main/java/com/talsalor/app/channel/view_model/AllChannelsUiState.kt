/*
 * The channel list screen is always in exactly one of three states: loading, a loaded list of
 * memberships, or an error that can be shown to the user.
 */
package com.talsalor.app.channel.view_model

import com.talsalor.app.channel.model.business.ChannelMembership
import com.talsalor.app.shared.model.DisplayError

sealed interface AllChannelsUiState {
    data class Success(val channels: List<ChannelMembership>) : AllChannelsUiState
    object Loading : AllChannelsUiState
    data class Error(val message: DisplayError) : AllChannelsUiState
}
