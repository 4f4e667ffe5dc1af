/*
 * Builds panels that show a message and an optional pill-shaped button on an inverse rounded
 * background, to be layered over a stats chart. Each public overlay passes a string resource and
 * an optional button to BaseChartOverlay. BaseChartOverlay stacks them in a centered column inside
 * ChartOverlayContainer. Both button variants go through BaseOverlayButton and differ only in the
 * background modifier they hand it. Click handlers default to no-ops, so every overlay renders in
 * previews without wiring.
 */
package com.talsalor.app.allaccess.ui.stats.chart.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.talsalor.app.R
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.shared.ui.talsalorPlusGradient
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun NoMusicServiceConnectedOverlay(
    modifier: Modifier = Modifier,
    onConnectMusicServiceClick: () -> Unit = {},
) {
    // This uses the same message resource as NoDataOverlay. Only the connect button tells the two
    // apart.
    BaseChartOverlay(
        modifier = modifier,
        message = stringResource(R.string.all_access_chart_no_data),
        button = {
            StandardOverlayButton(
                text = stringResource(R.string.connect_music_service_button),
                onClick = onConnectMusicServiceClick,
            )
        },
    )
}

@Composable
fun NoPlusOverlay(
    modifier: Modifier = Modifier,
    onUpgradeClick: () -> Unit = {},
) {
    BaseChartOverlay(
        modifier = modifier,
        message = stringResource(R.string.premium_stats_no_plus),
        button = {
            GradientOverlayButton(
                text = stringResource(R.string.subscription_cta_button),
                onClick = onUpgradeClick,
                brush = talsalorPlusGradient,
            )
        },
    )
}

@Composable
fun OldDataOverlay(modifier: Modifier = Modifier) {
    // No button is passed, so BaseChartOverlay keeps its null default and the column holds only
    // the text.
    BaseChartOverlay(
        modifier = modifier,
        message = stringResource(R.string.all_access_chart_old_data),
    )
}

@Composable
fun NoDataOverlay(modifier: Modifier = Modifier) {
    BaseChartOverlay(
        modifier = modifier,
        message = stringResource(R.string.all_access_chart_no_data),
    )
}

@Composable
private fun BaseChartOverlay(
    modifier: Modifier = Modifier,
    message: String,
    button: @Composable (() -> Unit)? = null,
) {
    ChartOverlayContainer(modifier) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // fgInverse matches the bgInverse fill that ChartOverlayContainer paints behind this
            // text.
            Text(
                text = message,
                color = TalsalorTheme.fgInverse,
                style = MaterialTheme.typography.labelMedium,
            )

            // A null button emits nothing, so spacedBy adds no 16.dp gap after the text. The gap
            // appears only between the message and a real button.
            button?.invoke()
        }
    }
}

@Composable
private fun BaseOverlayButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    backgroundModifier: Modifier,
) {
    // Modifier order matters here. Clipping before clickable and background keeps the ripple and
    // the fill inside the circle shape. Padding last puts the 16 by 8 dp inset inside the filled,
    // clickable area.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .then(backgroundModifier)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The label uses fgDefault, not fgInverse, because it sits on the button's own background
        // rather than the inverse panel.
        Text(
            text = text,
            color = TalsalorTheme.fgDefault,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@Composable
private fun StandardOverlayButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    BaseOverlayButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        backgroundModifier = Modifier.background(color = TalsalorTheme.bgDefault),
    )
}

@Composable
private fun GradientOverlayButton(
    text: String,
    onClick: () -> Unit,
    brush: Brush,
) {
    // No modifier is accepted here, so BaseOverlayButton's default Modifier is always used and
    // callers cannot size or place this button.
    BaseOverlayButton(
        text = text,
        onClick = onClick,
        backgroundModifier = Modifier.background(brush = brush),
    )
}

@Composable
fun ChartOverlayContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The shaped background comes before padding, so the 16.dp inset lies inside the rounded fill.
    // zIndex(0.9f) draws the panel above siblings at the default zIndex of 0 in the same parent.
    Box(
        modifier = modifier
            .background(
                color = TalsalorTheme.bgInverse,
                shape = shapes.large,
            )
            .padding(16.dp)
            .zIndex(0.9f),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/**
 * Each preview calls its overlay with all defaults, so buttons do nothing when clicked.
 */
@Preview
@Composable
private fun NoMusicServiceConnectedOverlayPreview() {
    TalsalorPreviewWithSurface {
        NoMusicServiceConnectedOverlay()
    }
}

@Preview
@Composable
private fun NoPlusOverlayPreview() {
    TalsalorPreviewWithSurface {
        NoPlusOverlay()
    }
}

@Preview
@Composable
private fun OldDataOverlayPreview() {
    TalsalorPreviewWithSurface {
        OldDataOverlay()
    }
}

@Preview
@Composable
private fun NoDataOverlayPreview() {
    TalsalorPreviewWithSurface {
        NoDataOverlay()
    }
}
