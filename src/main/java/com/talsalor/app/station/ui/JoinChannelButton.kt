/*
 * Provides join and leave channel buttons built on PrimaryButton, filled for join and outlined for
 * leave, each labeled from a string resource, plus previews of both.
 */
package com.talsalor.app.station.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsalor.app.R
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface

@Composable
fun JoinChannelButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit
) {
    PrimaryButton(onClick, modifier = modifier, outlined = false, enabled = enabled) {
        Text(stringResource(R.string.join_channel))
    }
}

/**
 * Same shape as JoinChannelButton, but outlined.
 */
@Composable
fun LeaveChannelButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit
) {
    PrimaryButton(onClick, modifier = modifier, outlined = true, enabled = enabled) {
        Text(stringResource(R.string.leave_channel))
    }
}

@Preview
@Composable
private fun PreviewJoinButton() = TalsalorPreviewWithSurface {
    JoinChannelButton() {

    }
}

@Preview
@Composable
private fun PreviewLeaveButton() = TalsalorPreviewWithSurface {
    LeaveChannelButton() {

    }
}
