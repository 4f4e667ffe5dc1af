package com.talsalor.app.theme

/**
 * Light-mode additional colors, each slot taken from a talsalorLightTheme token. Both
 * background_invertedDefault and background_invertedStrong take bgInverse, so they look identical
 * in light mode; to tell them apart, change only that argument here. The foreground slots cover
 * only subtle, success, warning and live.
 */
val AdditionalLightColorPalette: AdditionalColorScheme = AdditionalColorScheme(
    background_default = talsalorLightTheme.bgDefault,
    background_emphasis = talsalorLightTheme.bgEmphasis,
    background_invertedDefault = talsalorLightTheme.bgInverse,
    background_subtle = talsalorLightTheme.bgSubtle,
    background_success = talsalorLightTheme.bgSuccess,
    background_warning = talsalorLightTheme.bgWarning,
    background_live = talsalorLightTheme.bgLive,
    background_successEmphasis = talsalorLightTheme.bgSuccessEmphasis,
    background_warningEmphasis = talsalorLightTheme.bgWarningEmphasis,
    background_liveEmphasis = talsalorLightTheme.bgLiveEmphasis,
    background_invertedStrong = talsalorLightTheme.bgInverse,
    foreground_subtle = talsalorLightTheme.fgSubtle,
    foreground_success = talsalorLightTheme.fgSuccess,
    foreground_warning = talsalorLightTheme.fgWarning,
    foreground_live = talsalorLightTheme.fgLive,
    border_subtle = talsalorLightTheme.borderSubtle,
    border_accent = talsalorLightTheme.borderAccent,
    border_success = talsalorLightTheme.borderSuccess,
    border_warning = talsalorLightTheme.borderWarning,
    border_danger = talsalorLightTheme.borderDanger,
    border_live = talsalorLightTheme.borderLive,
    border_accentEmphasis = talsalorLightTheme.borderAccentEmphasis,
    border_successEmphasis = talsalorLightTheme.borderSuccessEmphasis,
    border_warningEmphasis = talsalorLightTheme.borderWarningEmphasis,
    border_dangerEmphasis = talsalorLightTheme.borderDangerEmphasis,
    border_liveEmphasis = talsalorLightTheme.borderLiveEmphasis
)
