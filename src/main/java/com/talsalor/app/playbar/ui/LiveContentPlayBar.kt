/*
 * Shows an animated play bar for whatever live content the play bar view model reports. The
 * composable collects the view model's uiState flow, derives visibility from its liveContent, and
 * picks a station or channel layout by the content's runtime type. The caller's click callbacks go
 * to those layouts together with the view model's mute and exit handlers, so muting and exiting
 * are handled by the view model. A full-width divider sits under whichever layout is shown.
 */
package com.talsalor.app.playbar.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.playbar.viewmodel.PlayBarViewModel
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun LiveContentPlayBar(
    onChannelClick: (channelId: Long) -> Unit,
    onStationClick: (stationId: Long) -> Unit,
    model: PlayBarViewModel = hiltViewModel()
) {
    // collectAsState starts from null until the flow emits, so the bar stays hidden on the first
    // composition and appears with its enter animation once content arrives.
    val uiState by model.uiState.collectAsState(null)
    val liveContent = uiState?.liveContent
    // Visibility depends on liveContent. Non-null content that is neither a
    // Station nor a Channel still shows the divider alone.
    val isVisible = liveContent != null

    // Entry fades in from fully transparent while the height grows from zero. Exit is the reverse,
    // fading to transparent while the height collapses.
    val enter: EnterTransition = fadeIn(initialAlpha = 0f) + expandVertically()
    val exit: ExitTransition = fadeOut(targetAlpha = 0f) + shrinkVertically()

    AnimatedVisibility(
        visible = isVisible,
        enter = enter,
        exit = exit,
        modifier = Modifier
    ) {
        // This is nullable because uiState may be null. The value is passed unchanged to both
        // layouts, which receive the same mute and exit handlers.
        val isUserMuted = uiState?.isMutedByUser

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // During the exit animation liveContent is already null, so this falls through to else and
            // only the divider shrinks away.
            when (liveContent) {
                is Station -> StationPlayBar(
                    liveContent,
                    isUserMuted,
                    onStationClick,
                    model::onMuteClick,
                    model::onExitClick
                )

                is Channel -> ChannelPlayBar(
                    liveContent,
                    isUserMuted,
                    onChannelClick,
                    model::onMuteClick,
                    model::onExitClick
                )

                else -> Unit
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = TalsalorTheme.borderSubtle
            )
        }
    }
}
