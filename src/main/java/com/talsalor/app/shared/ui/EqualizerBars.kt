/*
 * Shows a looping equalizer-bars Lottie animation, loaded from a raw resource, at a fixed small
 * size.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talsalor.app.R

@Composable
fun LottieEqualizerBars() {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.animation_equalizer_bars)
    )

    // Padding comes before size, so the bars are 16 dp square inside a footprint 32 dp wide and 16
    // dp tall; IterateForever keeps them looping.
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp)
            .size(16.dp),
        iterations = LottieConstants.IterateForever
    )
}
