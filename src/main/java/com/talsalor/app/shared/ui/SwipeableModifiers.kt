/*
 * Turns vertical drags on live content into a downward-following offset and into
 * LiveContentUiEvent callbacks. liveContentSwipeable picks the channel or station variant by
 * content type. Each variant keeps a remembered drag total, derives a y offset clamped to zero or
 * more, animates it, and hands the offset and its handlers to the shared swipeable modifier. On
 * drag end, a total above 500 requests Minimize; otherwise the total resets to 0.
 */
package com.talsalor.app.shared.ui

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import com.talsalor.app.ext.conditional
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.shared.composables.keyboardIsOpenAsState
import com.talsalor.app.station.provider.localBroadcastingInProgress
import com.talsalor.app.station.provider.localMinimizeLogo
import com.talsalor.app.station.ui.event.LiveContentUiEvent

fun Modifier.liveContentSwipeable(
        liveContent: LiveContent?,
        onUiEvent: (LiveContentUiEvent) -> Unit,
): Modifier {
    // Null or any other content type returns the modifier unchanged, so no drag handling is added.
    return when (liveContent) {
        is Channel -> channelSwipeable(onUiEvent)
        is Station -> stationSwipeable(onUiEvent)
        else -> this
    }
}

/**
 * Drag totals are pixel sums of the detector's drag amounts, which are positive downward.
 */
private const val MINIMIZE_LIVE_CONTENT_DRAG_THRESHOLD = 500f
private const val MINIMIZE_LOGO_DRAG_THRESHOLD = 150f

private val Float.passedExpandLogoThreshold get() = this > MINIMIZE_LOGO_DRAG_THRESHOLD

private val Float.passedMinimizeLiveContentThreshold get() = this > MINIMIZE_LIVE_CONTENT_DRAG_THRESHOLD

/**
 * Only this check looks at upward drags: the total must fall below -150.
 */
private val Float.passedMinimizeLogoThreshold get() = this < -MINIMIZE_LOGO_DRAG_THRESHOLD

fun Modifier.channelSwipeable(
        onUiEvent: (LiveContentUiEvent) -> Unit,
) = composed {
    val keyboardIsOpen = keyboardIsOpenAsState()
    val minimizeLogo = localMinimizeLogo.current
    val dragOffset = remember { mutableFloatStateOf(0f) }

    // Recomputed on each change of the drag total. While the logo is minimized the content stays
    // put; otherwise upward totals clamp to 0, so -80 gives 0 and 230 gives 230.
    val yOffsetPx = remember(dragOffset.floatValue) {
        if (minimizeLogo.value) {
            mutableIntStateOf(0)
        } else {
            mutableIntStateOf(dragOffset.floatValue.toInt().coerceAtLeast(0))
        }
    }

    // Ignored while the keyboard is open. Each branch tests the total before this event's amount
    // is added, so a threshold crossing acts on the following event.
    val onVerticalDrag: (Float) -> Unit = { dragAmount ->
        if (!keyboardIsOpen.value) {
            when {
                // Upward past -150 with the logo shown: minimize the logo and restart the total
                // from this event's amount, so a total of -160 plus -20 becomes -20.
                !minimizeLogo.value && dragOffset.floatValue.passedMinimizeLogoThreshold -> {
                    dragOffset.floatValue = 0f
                    onUiEvent(LiveContentUiEvent.MinimizeLogo(true))
                    dragOffset.floatValue += dragAmount
                }

                // Downward past 150 with the logo minimized expands it; this event's amount is
                // dropped with the reset.
                minimizeLogo.value && dragOffset.floatValue.passedExpandLogoThreshold -> {
                    onUiEvent(LiveContentUiEvent.MinimizeLogo(false))
                    dragOffset.floatValue = 0f
                }

                // Accumulates otherwise. Once the logo is minimized and the total is below -150,
                // no branch matches and the total stays where it is.
                !dragOffset.floatValue.passedMinimizeLogoThreshold -> {
                    dragOffset.floatValue += dragAmount
                }
            }
        }
    }

    // Minimize is never requested while the logo is minimized. The total is kept when Minimize
    // fires; otherwise it is set to 0, which animates the content back.
    val onDragEnd: () -> Unit = {
        if (!minimizeLogo.value && dragOffset.floatValue.passedMinimizeLiveContentThreshold) {
            onUiEvent(LiveContentUiEvent.Minimize)
        } else {
            dragOffset.floatValue = 0f
        }
    }

    val yOffset = animateIntOffsetAsState(
        targetValue = IntOffset(0, yOffsetPx.intValue),
        label = "yOffset"
    )

    swipeable(yOffset.value, onDragEnd, onVerticalDrag)
}

fun Modifier.stationSwipeable(
        onUiEvent: (LiveContentUiEvent) -> Unit,
) = composed {
    val broadcastingInProgress = localBroadcastingInProgress.current
    val dragOffset = remember { mutableFloatStateOf(0f) }

    val onDragEnd: () -> Unit = {
        if (dragOffset.floatValue.passedMinimizeLiveContentThreshold) {
            onUiEvent(LiveContentUiEvent.Minimize)
        } else {
            dragOffset.floatValue = 0f
        }
    }

    // With no logo state, the station offset always follows the downward total.
    val yOffset = animateIntOffsetAsState(
        targetValue = IntOffset(0, dragOffset.floatValue.toInt().coerceAtLeast(0)),
        label = "yOffset"
    )

    this.conditional(
        !broadcastingInProgress.value,
    ) {
        swipeable(yOffset.value, onDragEnd) { dragAmount ->
            dragOffset.floatValue += dragAmount
        }
    }
}

private fun Modifier.swipeable(
        yOffset: IntOffset,
        onDragEnd: () -> Unit,
        onVerticalDrag: (Float) -> Unit,
) = composed {
    // pointerInput is keyed on Unit, so the gesture coroutine is not restarted on recomposition
    // while this modifier stays in place.
    this
        .offset { yOffset }
        .pointerInput(Unit) {
            // Cancelling a drag leaves the total unchanged.
            detectVerticalDragGestures(
                // A new drag runs the drag-end handling first
                onDragStart = { onDragEnd() },
                onDragEnd = onDragEnd,
                onDragCancel = { },
                onVerticalDrag = { _, dragAmount -> onVerticalDrag(dragAmount) },
            )
        }
}
