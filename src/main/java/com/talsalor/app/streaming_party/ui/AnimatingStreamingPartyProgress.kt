/*
 * Draws a thin, full-width progress bar whose fill animates toward each new progress value instead
 * of jumping straight to it.
 */
package com.talsalor.app.streaming_party.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AnimatingStreamingPartyProgress(
    modifier: Modifier = Modifier,
    color: Color = TalsalorTheme.fgAccent,
    trackColor: Color = TalsalorTheme.bgMuted,
    progress: Float,
) {
    // Remembered so that each animation starts from the value currently shown; the first one
    // starts from zero.
    val animatedProgress = remember { AnimationState(0f) }

    // Keyed on progress, so a new value cancels the running animation and restarts it from the
    // current position.
    LaunchedEffect(key1 = progress) {
        animatedProgress.animateTo(progress, animationSpec = tween(delayMillis = 200))
    }

    LinearProgressIndicator(
        progress = { animatedProgress.value },
        modifier =
        modifier
            .height(2.dp)
            .fillMaxWidth(),
        color = color,
        trackColor = trackColor,
        gapSize = 0.dp,
        drawStopIndicator = { }
    )
}
