/*
 * Holds fixed composable lambdas that draw AllChannelsContent with the shared mockChannelCards
 * list or a loading state, so each screen state can be shown without a view model.
 */
package com.talsalor.app.channel.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.channel.view_model.AllChannelsUiState
import com.talsalor.app.profile.ui.mockChannelCards

/**
 * Non-editing list: channel taps go to a no-op, and the remove handler is null.
 */
internal val lambda544164549: @Composable () -> Unit = {
    AllChannelsContent(
        AllChannelsUiState.Success(mockChannelCards),
        {},
        isEditing = false,
        onChannelClicked = { _: Long -> },
        onChannelRemoved = null
    )
}

/**
 * Loading state, leaving the optional arguments at their defaults.
 */
internal val lambda700785010: @Composable () -> Unit = {
    AllChannelsContent(
        AllChannelsUiState.Loading,
        {}
    )
}

/**
 * Editing list: the roles flip, so click is null and remove is a no-op.
 */
internal val lambda1278996483: @Composable () -> Unit = {
    AllChannelsContent(
        AllChannelsUiState.Success(mockChannelCards),
        {},
        isEditing = true,
        onChannelClicked = null,
        onChannelRemoved = { _: Long -> }
    )
}
