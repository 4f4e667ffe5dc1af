/*
 * Draws the onboarding drawable as a decorative full-size background.
 */
package com.talsalor.app.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.talsalor.app.R

@Composable
fun OnboardingBackground() {
    // FillBounds stretches the image to its bounds, ignoring aspect ratio, and the null
    // description hides it from accessibility services.
    Image(
        painter = painterResource(
            R.drawable.onboarding_background
        ),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}
