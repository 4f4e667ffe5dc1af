/*
 * Builds a matched pair of transitions that collapse or reveal content anchored at its top edge.
 */
package com.talsalor.app.shared.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment

/**
 * The fade and the upward shrink run together for 200 ms, so the content disappears as it
 * collapses.
 */
fun fadeOutAndShrinkVerticallyFromTop(): ExitTransition =
    fadeOut(tween(durationMillis = 200)) +
            shrinkVertically(
                animationSpec = tween(durationMillis = 200),
                shrinkTowards = Alignment.Top
            )

/**
 * The fade and the downward expansion run together for 300 ms, so content appears more slowly than
 * it leaves.
 */
fun fadeInAndExpandVerticallyFromTop(): EnterTransition =
    fadeIn(tween(durationMillis = 300)) +
            expandVertically(
                animationSpec = tween(durationMillis = 300),
                expandFrom = Alignment.Top
            )
