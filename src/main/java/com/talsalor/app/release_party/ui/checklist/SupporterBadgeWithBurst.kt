/*
 * Shows a supporter badge that scales in and out with visibility, with three overlays of one burst
 * Lottie animation drawn on top, all centred in one box. Each time animateBurst turns true, a
 * coroutine waits 500 ms and plays the burst on an idle animatable, so up to three bursts can
 * overlap.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

import com.talsalor.app.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Default side length of the box that holds the badge and all burst overlays.
 */
val badgeWithBurstSize = 40.dp

@Composable
fun SupporterBadgeWithBurst(
    modifier: Modifier = Modifier,
    visible: Boolean,
    animateBurst: Boolean,
    size: Dp = badgeWithBurstSize
) {
    // The composition loads asynchronously, so this value may be null in early frames.
    val burstComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.burst)
    )

    // One animatable per overlay lets a new burst start while earlier ones play; each is
    // remembered by call position, so the count must stay fixed.
    val burstAnimatables = List(3) { rememberLottieAnimatable() }
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier.size(size = size),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = scaleIn(
                animationSpec = tween(durationMillis = 750, delayMillis = 500)
            ),
            exit = scaleOut(
                animationSpec = tween(durationMillis = 750, delayMillis = 500)
            ),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_badge_identity_supporter),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        )

        repeat(3) { index ->
            LottieAnimation(
                composition = burstComposition,
                progress = { burstAnimatables[index].progress }
            )
        }
    }

    // Keyed on the flag, so a new burst needs it to go false and back to true; turning it false
    // launches nothing.
    LaunchedEffect(key1 = animateBurst) {
        if (animateBurst) {
            // Launched in the remembered scope rather than the effect's own, so turning the flag
            // false does not cancel a pending burst.
            coroutineScope.launch {
                delay(500)

                // Use the first idle animatable, or the first one if all are playing
                val firstNotPlayingIndex =
                    burstAnimatables.indexOfFirst { !it.isPlaying }.takeIf { it != -1 } ?: 0

                // Example: with 0 and 1 playing and 2 idle, index 2 is used; with all three
                // playing, index 0 is reused.
                burstAnimatables[firstNotPlayingIndex].animate(
                    composition = burstComposition,
                    cancellationBehavior = LottieCancellationBehavior.Immediately
                )
            }
        }
    }
}
