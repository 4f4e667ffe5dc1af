/*
 * Maps the app's own dark and light color tokens onto Material 3 color schemes and installs them,
 * along with an extra color scheme, around composable content. TalsalorMaterialTheme picks a
 * palette pair from the darkTheme flag and sets the system bar color. It then passes everything to
 * MaterialThemeWithCustomColors. That function publishes the extra scheme and a container color
 * through composition locals, then wraps the content in MaterialTheme. Content inside can
 * therefore read both MaterialTheme.colorScheme and the custom locals.
 */
package com.talsalor.app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * The dark palette uses bgInset for background and bgDefault for surface, while the light palette
 * uses bgDefault and bgSubtle, so the two pairings differ when tokens change.
 */
private val DarkColorPalette = darkColorScheme(
    primary = talsalorDarkTheme.bgAccentEmphasis,
    onPrimary = talsalorDarkTheme.fgOnEmphasis,
    primaryContainer = talsalorDarkTheme.bgAccent,
    onPrimaryContainer = talsalorDarkTheme.fgAccent,
    background = talsalorDarkTheme.bgInset,
    onBackground = talsalorDarkTheme.fgDefault,
    surface = talsalorDarkTheme.bgDefault,
    onSurface = talsalorDarkTheme.fgDefault,
    surfaceVariant = talsalorDarkTheme.bgMuted,
    onSurfaceVariant = talsalorDarkTheme.fgMuted,
    error = talsalorDarkTheme.bgDangerEmphasis,
    onError = talsalorDarkTheme.fgOnEmphasis,
    errorContainer = talsalorDarkTheme.bgDanger,
    onErrorContainer = talsalorDarkTheme.fgDanger,
    outline = talsalorDarkTheme.borderDefault,
    outlineVariant = talsalorDarkTheme.borderMuted
)

private val LightColorPalette = lightColorScheme(
    primary = talsalorLightTheme.bgAccentEmphasis,
    onPrimary = talsalorLightTheme.fgOnEmphasis,
    primaryContainer = talsalorLightTheme.bgAccent,
    onPrimaryContainer = talsalorLightTheme.fgAccent,
    background = talsalorLightTheme.bgDefault,
    onBackground = talsalorLightTheme.fgDefault,
    surface = talsalorLightTheme.bgSubtle,
    onSurface = talsalorLightTheme.fgDefault,
    surfaceVariant = talsalorLightTheme.bgMuted,
    onSurfaceVariant = talsalorLightTheme.fgMuted,
    error = talsalorLightTheme.bgDangerEmphasis,
    onError = talsalorLightTheme.fgOnEmphasis,
    errorContainer = talsalorLightTheme.bgDanger,
    onErrorContainer = talsalorLightTheme.fgDanger,
    outline = talsalorLightTheme.borderDefault,
    outlineVariant = talsalorLightTheme.borderMuted
)

@Composable
fun TalsalorMaterialTheme(
    darkTheme: Boolean = true,
    content: @Composable () -> Unit
) {
    // The Material scheme and the additional scheme are chosen as one pair, so both always follow
    // the same mode.
    val (colors, additionalColorScheme) = if (darkTheme) {
        DarkColorPalette to additionalDarkColorPalette
    } else {
        LightColorPalette to additionalLightColorPalette
    }
    val systemUiController = rememberSystemUiController()
    // This runs on every recomposition of this function: dark mode makes the system bars
    // transparent and light mode paints them white.
    if (darkTheme) {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent
        )
    } else {
        systemUiController.setSystemBarsColor(
            color = Color.White
        )
    }
    MaterialThemeWithCustomColors(
        colorScheme = colors,
        shapes = shapes,
        typography = typography,
        additionalColorScheme = additionalColorScheme,
        content = content
    )
}

/**
 * The defaults read the values from the enclosing theme, so a call with only content provides
 * those same values again.
 */
@Composable
fun MaterialThemeWithCustomColors(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    additionalColorScheme: AdditionalColorScheme = TalsalorTheme.additionalColorScheme,
    content: @Composable () -> Unit
) {
    // LocalContainerColor is taken from the additional scheme's bgDefault, so it follows whichever
    // mode's scheme was passed in.
    CompositionLocalProvider(
        LocalCustomColorScheme provides additionalColorScheme,
        LocalContainerColor provides additionalColorScheme.bgDefault
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = shapes,
            typography = typography,
            content = content
        )
    }
}
