/*
 * Shows a "Channel Offline" overlay above a content slot and keeps it up for at least
 * minLoadingDuration milliseconds after loading starts. A LaunchedEffect keyed on isLoading
 * records the start time in remembered state. When loading ends, it waits out the rest of the
 * minimum, clears showPending and calls onLoadingComplete. The Surface reads showPending to decide
 * whether content is composed, and reads it with isImageLoading to decide whether the overlay
 * shows.
 */
package com.talsalor.app.shared.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.transparentWhite30
import com.talsalor.app.util.Lumber

import java.time.Instant

import kotlinx.coroutines.delay

@Composable
fun LoadingIridescentVideo(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isImageLoading: Boolean,
    minLoadingDuration: Long = 2000L,
    onLoadingComplete: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Starts true, so content is not composed until the first loading cycle has finished its
    // delay.
    val showPending = remember { mutableStateOf(true) }
    val pendingStart = remember { mutableLongStateOf(0L) }

    // A change of isLoading cancels any running delay, so if loading turns back on mid-wait, that
    // onLoadingComplete call never happens.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            pendingStart.longValue = System.currentTimeMillis()
            Lumber.d("LoadingIridescentVideo: pendingStart=${Instant.ofEpochMilli(pendingStart.longValue)}")
            showPending.value = true
        } else {
            // For example, with minLoadingDuration 2000 and a start 500 ms ago, remaining is 1500
            // and the delay is 1500; after 3000 ms, remaining is -1000 and the delay is 0.
            val elapsed = System.currentTimeMillis() - pendingStart.longValue
            val remaining = minLoadingDuration - elapsed
            // Without a recorded start, wait the full minimum duration
            val delayTime = if (pendingStart.longValue == 0L) minLoadingDuration else if (remaining <= 0) 0L else remaining
            delay(delayTime)
            Lumber.d("LoadingIridescentVideo: delay=$delayTime")
            showPending.value = false
            onLoadingComplete()
        }
    }

    Surface(
        modifier = modifier.heightIn(min = 360.dp),
        color = transparentWhite30
    ) {
        // Once pending ends, content is composed and lies beneath the overlay for as long as
        // isImageLoading keeps the overlay visible.
        if (!showPending.value) {
            content()
        }
        AnimatedVisibility(
            visible = showPending.value || isImageLoading,
            modifier =
            Modifier
                .background(transparentWhite30)
                .heightIn(min = 360.dp)
                .fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut(animationSpec = tween(500))
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(space = 24.dp),
                    modifier = Modifier.padding(all = 24.dp)
                ) {
                    // Disabled with an empty click handler, so it only displays its label.
                    TalsalorTextButton(
                        onClick = { },
                        content = { IridesentTextOutlineBox(text = "Channel Offline") },
                        size = TalsalorTextButtonSize.Big,
                        isEnabled = false,
                        isSecondary = true
                    )
                }
            }
        }
    }
}
