/*
 * Declares a holder for one complete set of theme colors. It covers background, foreground and
 * border tokens in neutral, status and emphasis variants.
 */
package com.talsalor.app.theme

import androidx.compose.ui.graphics.Color

/**
 * Has one constructor parameter for each of the 40 tokens TalsalorTheme exposes, under the same
 * names. It is a plain class, not a data class, so instances compare by reference and have no
 * generated copy.
 */
class TalsalorThemeColors(
    val bgDefault: Color,
    val bgMuted: Color,
    val bgSubtle: Color,
    val bgInset: Color,
    val bgEmphasis: Color,
    val bgInverse: Color,
    val bgOverlay: Color,
    val bgAccent: Color,
    val bgSuccess: Color,
    val bgWarning: Color,
    val bgDanger: Color,
    val bgLive: Color,
    val bgAccentEmphasis: Color,
    val bgSuccessEmphasis: Color,
    val bgWarningEmphasis: Color,
    val bgDangerEmphasis: Color,
    val bgLiveEmphasis: Color,
    val fgDefault: Color,
    val fgMuted: Color,
    val fgSubtle: Color,
    val fgOnEmphasis: Color,
    val fgInverse: Color,
    val fgAccent: Color,
    val fgSuccess: Color,
    val fgWarning: Color,
    val fgDanger: Color,
    val fgLive: Color,
    val borderDefault: Color,
    val borderMuted: Color,
    val borderSubtle: Color,
    val borderAccent: Color,
    val borderSuccess: Color,
    val borderWarning: Color,
    val borderDanger: Color,
    val borderLive: Color,
    val borderAccentEmphasis: Color,
    val borderSuccessEmphasis: Color,
    val borderWarningEmphasis: Color,
    val borderDangerEmphasis: Color,
    val borderLiveEmphasis: Color,
)
