/*
 * Draws a row of pill buttons, one for each TimeFrame entry in declaration order, and highlights
 * the entry equal to frame. The selector keeps no state of its own. A click only reports the
 * chosen entry through onFrameSelected, so the caller must store it and pass it back as frame
 * before the highlight moves. SelectableText draws each pill and swaps its background and text
 * colors according to selected.
 */
package com.talsalor.app.premium_stat.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.theme.buttonShape
import com.talsalor.app.theme.TalsalorTheme

@Composable
internal fun PremiumStatsTimeFrameSelector(
    modifier: Modifier = Modifier,
    frame: TimeFrame? = TimeFrame.MONTH,
    onFrameSelected: (TimeFrame) -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null frame equals no entry, so no pill is highlighted in that case.
        for (currentFrame in TimeFrame.entries) {
            SelectableText(
                modifier = Modifier.weight(1f),
                text = stringResource(currentFrame.displayNameRes),
                selected = currentFrame == frame,
                onClick = { onFrameSelected(currentFrame) },
            )
        }
    }
}

@Composable
internal fun SelectableText(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val background = if (selected) {
        TalsalorTheme.bgInverse
    } else {
        Color.Transparent
    }

    Box(
        modifier = modifier
            .clip(buttonShape)
            .clickable(onClick = onClick)
            .background(background)
            .height(32.dp)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        val fgColor = if (selected) {
            TalsalorTheme.fgInverse
        } else {
            TalsalorTheme.fgDefault
        }

        Text(
            text = text,
            color = fgColor,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    TalsalorPreviewWithSurface {
        // This relies on the defaults, so MONTH shows as selected and clicks have no effect.
        PremiumStatsTimeFrameSelector()
    }
}
