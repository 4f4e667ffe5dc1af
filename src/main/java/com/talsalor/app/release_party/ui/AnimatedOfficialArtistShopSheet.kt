/*
 * Plays a scale animation on the shop icon, from 60% to full size, with a bouncy spring each time
 * the icon enters composition.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * Hero of the official-artist shop sheet: the shop icon springs in once when the sheet opens.
 */
@Composable
fun AnimatedOfficialArtistShopSheet(modifier: Modifier = Modifier) {
    // remember keeps the same Animatable across recompositions, so the scale does not fall back to
    // 0.6 on every redraw.
    val scale = remember { Animatable(0.6f) }
    // Keyed on Unit, the effect starts once per entry into composition; leaving and coming back
    // replays the spring.
    LaunchedEffect(Unit) {
        // A medium-bouncy spring overshoots past 1 before settling, so for a moment the icon draws
        // larger than 72dp.
        scale.animateTo(1f, spring(dampingRatio = Spring.DampingRatioMediumBouncy))
    }
    // scale changes only how the icon is drawn, not the 72dp space it takes in layout, so the
    // overshoot does not push neighbouring content.
    Icon(
        painter = painterResource(R.drawable.ic_shop_fill_20),
        contentDescription = null,
        modifier = modifier
            .padding(top = 42.dp, bottom = 24.dp)
            .size(72.dp)
            .scale(scale.value),
        tint = TalsalorTheme.fgAccent,
    )
}
