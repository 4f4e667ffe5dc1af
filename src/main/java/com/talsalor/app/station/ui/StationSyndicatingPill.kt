/*
 * Wraps the shared syndication pill with a glow drawn behind it, added on top of any caller
 * modifier; PreviewPillGlow renders the default pill inside the app theme.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talsalor.app.shared.ui.drawGlowBehind
import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
fun StationSyndicatingPill(
    modifier: Modifier = Modifier,
) {
    val updatedModifier = modifier.drawGlowBehind()

    StationSyndicationPill(
        modifier = updatedModifier,
    )
}

@Composable
fun PreviewPillGlow() {
    TalsalorMaterialTheme {
        StationSyndicatingPill()
    }
}
