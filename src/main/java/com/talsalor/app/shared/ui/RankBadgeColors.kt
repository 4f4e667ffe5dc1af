/*
 * Pairs a badge background color with its text color and offers two composable presets built from
 * TalsalorTheme values, which RankBadge chooses between.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talsalor.app.theme.TalsalorTheme

/**
 * Both colors are applied together: badgeColor fills the Badge container and badgeTextColor colors
 * the ordinal text.
 */
data class RankBadgeColors(
    val badgeColor: Color,
    val badgeTextColor: Color
) {
    companion object {
        @Composable
        fun emphasised(): RankBadgeColors = RankBadgeColors(
            badgeColor = TalsalorTheme.bgAccentEmphasis,
            badgeTextColor = TalsalorTheme.fgDefault
        )

        @Composable
        fun muted(): RankBadgeColors = RankBadgeColors(
            badgeColor = TalsalorTheme.bgMuted,
            badgeTextColor = TalsalorTheme.fgSubtle
        )
    }
}
