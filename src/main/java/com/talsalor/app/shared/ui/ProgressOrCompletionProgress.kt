/*
 * Shows a full-screen dimmed overlay that blocks touches while work runs: a spinning indicator
 * when indeterminate, or a completion sequence when completed. In that sequence, a ring fills from
 * half to full, turns into a check icon, and after 500 ms calls the callback.
 * ProgressOrCompletionProgress chooses the branch. ProgressWithCompletionAnimation drives its
 * sequence with two remembered flags, each set by the step before it.
 */
package com.talsalor.app.shared.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.ext.conditional
import com.talsalor.app.theme.TalsalorTheme

import java.time.Duration

import kotlinx.coroutines.time.delay

@Composable
fun ProgressOrCompletionProgress(
    modifier: Modifier = Modifier,
    indeterminate: Boolean = true,
    completed: Boolean = false,
    onCompletionAnimationComplete: () -> Unit = {},
) {
    // With both flags false, the box gets neither the background nor the touch handler, so nothing
    // is drawn over the content.
    val showContent = indeterminate || completed
    Box(
        modifier = modifier
            .fillMaxSize()
            .conditional(showContent) {
                background(TalsalorTheme.bgDefault.copy(alpha = 0.7f))
            }
            .conditional(showContent) {
                // Swallow touches while the overlay is shown
                pointerInput(Unit) {}
            },
        contentAlignment = Alignment.Center,
    ) {
        // Indeterminate takes priority: if both flags are true, only the spinner shows, and the
        // completion callback is never reached.
        if (indeterminate) {
            CircularProgressIndicator(
                modifier = Modifier.size(76.dp),
                strokeWidth = 4.5.dp,
                trackColor = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            )
        } else if (completed) {
            ProgressWithCompletionAnimation(onCompletionAnimationComplete = onCompletionAnimationComplete)
        }
    }
}

@Composable
fun ProgressWithCompletionAnimation(
    onCompletionAnimationComplete: () -> Unit = {},
) {
    // These flags live only while the completed branch is composed, so re-entering it restarts the
    // sequence from half progress.
    var progressToComplete by remember { mutableStateOf(false) }
    var showCompleted by remember { mutableStateOf(false) }

    // Runs once after the first composition; flipping the target here, instead of starting at 1f,
    // is what makes the ring animate from 0.5 to 1.
    LaunchedEffect(Unit) {
        progressToComplete = true
    }

    // If this composable leaves composition during the 500 ms delay, the coroutine is cancelled
    // and onCompletionAnimationComplete is not called.
    LaunchedEffect(showCompleted) {
        if (showCompleted) {
            delay(Duration.ofMillis(500))
            onCompletionAnimationComplete()
        }
    }

    // The finishedListener runs when the animation reaches 1f, which swaps the ring for the check
    // icon and triggers the delayed callback.
    val progress by animateFloatAsState(
        targetValue = if (progressToComplete) 1f else 0.5f,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "CompletionProgress",
        finishedListener = {
            showCompleted = true
        },
    )

    if (showCompleted) {
        Icon(
            painter = painterResource(R.drawable.ic_check_circle_48),
            contentDescription = null,
            modifier = Modifier.size(90.dp),
            tint = TalsalorTheme.fgSuccess,
        )
    } else {
        CircularProgressIndicator(
            progress = { progress },
            modifier = Modifier.size(76.dp),
            strokeWidth = 4.5.dp,
            trackColor = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        )
    }
}
