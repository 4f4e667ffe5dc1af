package com.talsalor.app.theme

import androidx.compose.runtime.compositionLocalOf

/**
 * Without a provider, reads fall back to the dark palette.
 */
val LocalCustomColorScheme = compositionLocalOf<AdditionalColorScheme> { additionalDarkColorPalette }

val LocalContainerColor = compositionLocalOf { additionalDarkColorPalette.bgDefault }
