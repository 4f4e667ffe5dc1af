/*
 * Draws a progress bar with a supporter badge that bursts only when progress rises. During
 * composition each new progress is compared against a remembered earlier value, and an effect
 * stores the new value afterwards, so the comparison sees the value from before the change.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
fun ReleaseProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    onOffsetChanged: (IntOffset) -> Unit = {},
    size: DpSize = DpSize(80.dp, 8.dp),
) {
    // Seeded with the first progress, so the first composition counts as no increase.
    val previousProgressState = remember { mutableFloatStateOf(progress) }
    // Rebuilt for each progress value: going from 0.4 to 0.6 gives true, going from 0.6 back to
    // 0.3 gives false, and an unchanged value gives false.
    val isIncreasingSupporters by remember(progress) {
        derivedStateOf { progress > previousProgressState.floatValue }
    }
    ProgressBarWithBadge(
        modifier = modifier.padding(horizontal = 8.dp),
        progress = progress,
        onOffsetChanged = onOffsetChanged,
        animate = isIncreasingSupporters,
        progressSize = size,
        badgeSize = badgeWithBurstSize,
        badge = {
            SupporterBadgeWithBurst(
                modifier = it,
                visible = progress > 0f,
                animateBurst = isIncreasingSupporters,
                size = badgeWithBurstSize,
            )
        },
    )

    // Remember the last shown progress so only increases trigger the badge animation
    LaunchedEffect(progress) { previousProgressState.floatValue = progress }
}

/**
 * The preview is rendered once for each value that ProvideProgress supplies.
 */
@Preview
@Composable
private fun PreviewReleaseProgress(
    @PreviewParameter(ProvideProgress::class) progress: Float,
) {
    TalsalorMaterialTheme {
        Surface {
            ReleaseProgressBar(progress = progress)
        }
    }
}
