/*
 * Adds a blur modifier that uses the platform blur on Android 12 and up and the cloudy library on
 * older versions, converting the radius for cloudy.
 */
package com.talsalor.app.shared.ui.modifer

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur as drawBlur
import androidx.compose.ui.unit.Dp
import com.skydoves.cloudy.cloudy
import com.talsalor.app.shared.constants.ComposableDpConstants

private const val CLOUDY_MULTIPLIER = 4

/**
 * Applies blur, falling back to cloudy below Android 12
 */
@Composable
fun Modifier.blur(radius: Dp = ComposableDpConstants.BLUR_RADIUS_LARGE): Modifier =
    when {
        // The platform blur is imported as drawBlur so this extension, which has the same name,
        // does not call itself. Unbounded lets the blur spread past the bounds.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            this.drawBlur(radius = radius, edgeTreatment = BlurredEdgeTreatment.Unbounded)

        else -> this.cloudy(radius = radius.asCloudyRadius())
    }

// converts the Dp radius to cloudy's int radius
private fun Dp.asCloudyRadius() = (value * CLOUDY_MULTIPLIER).toInt()
