/*
 * Builds a remembered Balloon tooltip configuration with a visible arrow aligned to its anchor and
 * a rounded overlay, where one flag switches all four dismiss triggers on or off together.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun rememberBalloonBuilder(
    dismissOnClick: Boolean = true,
    backgroundColor: Color = TalsalorTheme.bgInverse
): Balloon.Builder {
    // Converted once so the background and the arrow get the same ARGB int.
    val backgroundColorArgb = backgroundColor.toArgb()
    // The trailing-lambda call goes to the library's rememberBalloonBuilder, since this function
    // takes no block.
    return rememberBalloonBuilder {
        setDismissWhenOverlayClicked(dismissOnClick)
        setDismissWhenClicked(dismissOnClick)
        setDismissWhenTouchMargin(dismissOnClick)
        setDismissWhenTouchOutside(dismissOnClick)
        setIsVisibleArrow(true)
        setPaddingLeft(4)
        setBackgroundColor(backgroundColorArgb)
        setOverlayShape(BalloonOverlayRoundRect(24f, 24f))
        setArrowColor(backgroundColorArgb)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
    }
}
