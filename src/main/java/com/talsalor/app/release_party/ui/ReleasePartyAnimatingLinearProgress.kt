/*
 * Draws a linear progress bar whose fill eases from its last shown value to each new progress
 * value after a short delay.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ReleasePartyAnimatingLinearProgress(
    modifier: Modifier = Modifier,
    color: Color = TalsalorTheme.bgMuted,
    progress: Float,
    height: Dp,
) {
    // we need to animate the progress bar with a tween animation and a delay
    val targetProgress = remember {
        // Starts at 0f and is remembered, so the bar first appears empty and later animations
        // continue from the value last reached.
        AnimationState(0f)
    }
    // Keyed on progress, so a new value cancels the running animation and restarts it from the
    // current value.
    LaunchedEffect(progress) {
        targetProgress.animateTo(progress, tween(delayMillis = 200))
    }
    // Reading value here recomposes the bar on each animation frame.
    ReleasePartyLinearProgress(
        modifier, targetProgress.value, color, height
    )
}
