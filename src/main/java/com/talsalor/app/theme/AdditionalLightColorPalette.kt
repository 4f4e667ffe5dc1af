package com.talsalor.app.theme

/**
 * Light-mode additional colors, each slot taken from the talsalorLightTheme token of the same name.
 * The foreground slots cover only inverse, subtle, success, warning and live.
 */
val additionalLightColorPalette: AdditionalColorScheme = AdditionalColorScheme(
    bgDefault = talsalorLightTheme.bgDefault,
    bgEmphasis = talsalorLightTheme.bgEmphasis,
    bgInverse = talsalorLightTheme.bgInverse,
    bgSubtle = talsalorLightTheme.bgSubtle,
    bgSuccess = talsalorLightTheme.bgSuccess,
    bgWarning = talsalorLightTheme.bgWarning,
    bgLive = talsalorLightTheme.bgLive,
    bgSuccessEmphasis = talsalorLightTheme.bgSuccessEmphasis,
    bgWarningEmphasis = talsalorLightTheme.bgWarningEmphasis,
    bgLiveEmphasis = talsalorLightTheme.bgLiveEmphasis,
    fgInverse = talsalorLightTheme.fgInverse,
    fgSubtle = talsalorLightTheme.fgSubtle,
    fgSuccess = talsalorLightTheme.fgSuccess,
    fgWarning = talsalorLightTheme.fgWarning,
    fgLive = talsalorLightTheme.fgLive,
    borderSubtle = talsalorLightTheme.borderSubtle,
    borderAccent = talsalorLightTheme.borderAccent,
    borderSuccess = talsalorLightTheme.borderSuccess,
    borderWarning = talsalorLightTheme.borderWarning,
    borderDanger = talsalorLightTheme.borderDanger,
    borderLive = talsalorLightTheme.borderLive,
    borderAccentEmphasis = talsalorLightTheme.borderAccentEmphasis,
    borderSuccessEmphasis = talsalorLightTheme.borderSuccessEmphasis,
    borderWarningEmphasis = talsalorLightTheme.borderWarningEmphasis,
    borderDangerEmphasis = talsalorLightTheme.borderDangerEmphasis,
    borderLiveEmphasis = talsalorLightTheme.borderLiveEmphasis
)
