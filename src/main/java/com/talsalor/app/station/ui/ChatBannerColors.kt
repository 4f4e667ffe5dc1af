/*
 * Bundles the colors a chat banner needs and builds two preset palettes, one tinted from a
 * caller's color and one from theme tokens; both presets are composable, so they must be called
 * during composition.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.transparentBlack08
import com.talsalor.app.theme.transparentBlack60

/**
 * Every color defaults to Color.Unspecified and useDarkContent to true, so a bare instance carries
 * no colors of its own.
 */
data class ChatBannerColors(
    val color: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val buttonContainerColor: Color = Color.Unspecified,
    val useDarkContent: Boolean = true,
    val subtitleColor: Color = Color.Unspecified,
) {
    companion object {
        /**
         * Pairs the lightened container with the inverse foreground, translucent black button and
         * subtitle colors, and useDarkContent false.
         */
        @Composable
        fun channel(color: Color): ChatBannerColors = ChatBannerColors(
            color = color.asLighterContainer(),
            contentColor = TalsalorTheme.fgInverse,
            buttonContainerColor = transparentBlack08,
            useDarkContent = false,
            subtitleColor = transparentBlack60
        )

        @Composable
        fun station(): ChatBannerColors = ChatBannerColors(
            color = TalsalorTheme.bgSubtle,
            contentColor = TalsalorTheme.fgDefault,
            buttonContainerColor = TalsalorTheme.bgMuted,
            useDarkContent = true,
            subtitleColor = TalsalorTheme.fgMuted
        )
    }
}
