/*
 * Draws an audio waveform as rounded bars and paints playback progress over it. The amplitude list
 * is resampled to as many bars as fit the width, scaled to the canvas height, and each bar
 * animates to its new height. The bar count comes from the canvas size measured in the draw pass,
 * so the first frame draws no bars. Writing that size into state triggers a recomposition that
 * computes the real heights. A touch or drag inside the width reports the touched fraction of the
 * width.
 */
package com.talsalor.app.artist_promo.ui

import android.view.MotionEvent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Floor for every bar height, and also the lowest maximum height, so the height range never
 * inverts when the canvas height is still zero.
 */
private const val MIN_BAR_HEIGHT = 1f

/**
 * Bars of waveformData scaled to the height, the first waveformFraction of the width painted with
 * filledBrush. Touching or dragging reports the touched fraction to onWaveformFractionUpdate.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RowScope.AudioWaveform(
    modifier: Modifier = Modifier,
    unfilledBrush: Brush,
    filledBrush: Brush,
    barWidth: Dp = 3.dp,
    barGap: Dp = 2.dp,
    barRadius: Dp = 2.dp,
    waveformAlignment: WaveformAlignment = WaveformAlignment.Center,
    amplitudeType: AmplitudeType = AmplitudeType.Avg,
    waveformFraction: Float = 0f,
    waveformData: List<Int>,
    onWaveformFractionUpdate: (Float) -> Unit,
) {
    // Values outside 0..1 are pinned, so the progress paint never exceeds the width.
    val fraction = waveformFraction.coerceIn(0f, 1f)
    // Written by the draw block. Because it is also a remember key, a new size recomputes the bar
    // heights.
    var canvasSize by remember { mutableStateOf(Size.Zero) }
    // Fractional bar count, also written while drawing. It stays 0 until the first draw, which
    // yields an empty height list.
    var bars by remember { mutableFloatStateOf(0f) }
    val barHeights = remember(waveformData, bars, amplitudeType, canvasSize) {
        // The bar count is truncated. For example, a 300 px width with a 3 dp bar and a 2 dp gap
        // at density 2 gives a 10 px step and 30 bars.
        waveformData.toBarHeights(amplitudeType, bars.toInt(), MIN_BAR_HEIGHT, canvasSize.height.coerceAtLeast(MIN_BAR_HEIGHT))
    }.map { animateFloatAsState(it, tween(500), label = "bar").value }

    // Each bar's height passes through its own 500 ms tween, so a change in data or size slides
    // into place instead of jumping.
    Canvas(
        modifier = modifier
            .weight(1f)
            .height(48.dp)
            // Offscreen, so the SrcAtop progress paints only over the bars.
            .graphicsLayer(alpha = 0.99f)
            .pointerInteropFilter {
                // Down and move events inside the width are consumed and reported. Everything else
                // is passed on.
                when (it.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                        if (it.x in 0f..canvasSize.width) {
                            // This is the touch position as a share of the width. For example, x =
                            // 150 on a 300 px canvas reports 0.5.
                            onWaveformFractionUpdate(it.x / canvasSize.width)
                            true
                        } else false
                    else -> false
                }
            }
    ) {
        // Feeds the measured size and bar count back into composition state for the next height
        // computation.
        canvasSize = size
        // One bar plus one gap, in pixels. Bar i starts at i × step.
        val step = (barWidth + barGap).toPx()
        bars = size.width / step
        barHeights.forEachIndexed { index, height ->
            drawRoundRect(
                brush = unfilledBrush,
                topLeft = Offset(
                    x = index * step,
                    y = when (waveformAlignment) {
                        WaveformAlignment.Top -> 0f
                        // Bottom alignment anchors each bar to the bottom edge, so bars grow
                        // upward.
                        WaveformAlignment.Bottom -> size.height - height
                        // Center alignment splits the spare height equally. For example, a 20 px
                        // bar on a 96 px canvas starts at y = 38.
                        WaveformAlignment.Center -> size.height / 2f - height / 2f
                    }
                ),
                size = Size(barWidth.toPx(), height),
                cornerRadius = CornerRadius(barRadius.toPx(), barRadius.toPx()),
            )
        }
        // With SrcAtop this rectangle shows only where bars were already drawn. For example,
        // fraction 0.25 on a 300 px canvas fills the bars across the first 75 px.
        drawRect(
            brush = filledBrush,
            size = Size(fraction * size.width, size.height),
            blendMode = BlendMode.SrcAtop
        )
    }
}

/**
 * Resamples the amplitudes to one height per bar and scales them into minHeight..maxHeight.
 */
private fun List<Int>.toBarHeights(
    amplitudeType: AmplitudeType,
    bars: Int,
    minHeight: Float,
    maxHeight: Float
): List<Float> {
    // An empty input or zero bars returns `bars` copies of `minHeight`. Zero bars therefore gives
    // an empty list.
    val amplitudes = map(Int::toFloat)
    if (amplitudes.isEmpty() || bars == 0) {
        return List(bars) { minHeight }
    }
    // The reducer that both resampling paths use to collapse a group of samples into one value,
    // chosen by `amplitudeType`.
    val transform = { data: List<Float> ->
        when (amplitudeType) {
            AmplitudeType.Avg -> data.average().toFloat()
            AmplitudeType.Max -> data.max()
            AmplitudeType.Min -> data.min()
        }
    }
    // When there are more bars than samples, `fillToSize` is used. An equal or smaller bar count
    // goes to `chunkToSize`. The result is then normalized into `minHeight..maxHeight`.
    return when {
        bars > amplitudes.size -> amplitudes.fillToSize(bars, transform)
        else -> amplitudes.chunkToSize(bars, transform)
    }.normalize(minHeight, maxHeight)
}
