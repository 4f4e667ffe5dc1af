package com.talsalor.app.theme

/**
 * A single top-level instance shared by every reader. Colors are copied from talsalorDarkTheme
 * once, at initialization. Because the fields are mutable state, an internal write here changes
 * the color for every composable using this palette.
 */
val additionalDarkColorPalette = AdditionalColorScheme(
    bgDefault = talsalorDarkTheme.bgDefault,
    bgEmphasis = talsalorDarkTheme.bgEmphasis,
    bgInverse = talsalorDarkTheme.bgInverse,
    bgSubtle = talsalorDarkTheme.bgSubtle,
    bgSuccess = talsalorDarkTheme.bgSuccess,
    bgWarning = talsalorDarkTheme.bgWarning,
    bgLive = talsalorDarkTheme.bgLive,
    bgSuccessEmphasis = talsalorDarkTheme.bgSuccessEmphasis,
    bgWarningEmphasis = talsalorDarkTheme.bgWarningEmphasis,
    bgLiveEmphasis = talsalorDarkTheme.bgLiveEmphasis,
    fgInverse = talsalorDarkTheme.fgInverse,
    fgSubtle = talsalorDarkTheme.fgSubtle,
    fgSuccess = talsalorDarkTheme.fgSuccess,
    fgWarning = talsalorDarkTheme.fgWarning,
    fgLive = talsalorDarkTheme.fgLive,
    borderSubtle = talsalorDarkTheme.borderSubtle,
    borderAccent = talsalorDarkTheme.borderAccent,
    borderSuccess = talsalorDarkTheme.borderSuccess,
    borderWarning = talsalorDarkTheme.borderWarning,
    borderDanger = talsalorDarkTheme.borderDanger,
    borderLive = talsalorDarkTheme.borderLive,
    borderAccentEmphasis = talsalorDarkTheme.borderAccentEmphasis,
    borderSuccessEmphasis = talsalorDarkTheme.borderSuccessEmphasis,
    borderWarningEmphasis = talsalorDarkTheme.borderWarningEmphasis,
    borderDangerEmphasis = talsalorDarkTheme.borderDangerEmphasis,
    borderLiveEmphasis = talsalorDarkTheme.borderLiveEmphasis,
)
