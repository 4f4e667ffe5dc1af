/*
 * Exposes the theme's semantic color tokens as composable getters on one object. Each getter
 * reads, at call time, either the MaterialTheme color scheme or the additional scheme held in
 * LocalCustomColorScheme. Because every getter is @Composable, tokens can only be read during
 * composition, and they follow whatever the nearest ancestor provides. With no provider, the
 * additional tokens fall back to the dark palette given as that local's default.
 */
package com.talsalor.app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The factory lambda runs only when no ancestor provides a value, so trees without a provider get
 * the dark palette instead of an error. compositionLocalOf tracks reads, so swapping the provided
 * scheme recomposes only the composables that read it.
 */
val LocalCustomColorScheme = compositionLocalOf<AdditionalColorScheme> { additionalDarkColorPalette }

/**
 * Holds a container background color that defaults to the dark palette's bgDefault. No getter in
 * TalsalorTheme reads it, so callers provide and consume it directly.
 */
val LocalContainerColor = compositionLocalOf { additionalDarkColorPalette.bgDefault }

/**
 * None of these getters stores a value. Each call resolves again against the current composition,
 * so the same token can return different colors under nested themes.
 */
object TalsalorTheme {

  // ===== M3 base ColorScheme =====

  @get:Composable
  val bgAccentEmphasis: Color
    get() = MaterialTheme.colorScheme.primary

  @get:Composable
  val fgOnEmphasis: Color
    get() = MaterialTheme.colorScheme.onPrimary

  @get:Composable
  val bgAccent: Color
    get() = MaterialTheme.colorScheme.primaryContainer

  @get:Composable
  val fgAccent: Color
    get() = MaterialTheme.colorScheme.onPrimaryContainer

  @get:Composable
  val bgOverlay: Color
    get() = MaterialTheme.colorScheme.surface

  @get:Composable
  val fgDefault: Color
    get() = MaterialTheme.colorScheme.onSurface

  @get:Composable
  val bgMuted: Color
    get() = MaterialTheme.colorScheme.surfaceVariant

  @get:Composable
  val fgMuted: Color
    get() = MaterialTheme.colorScheme.onSurfaceVariant

  @get:Composable
  val bgDangerEmphasis: Color
    get() = MaterialTheme.colorScheme.error

  @get:Composable
  val bgDanger: Color
    get() = MaterialTheme.colorScheme.errorContainer

  @get:Composable
  val fgDanger: Color
    get() = MaterialTheme.colorScheme.onErrorContainer

  @get:Composable
  val bgInset: Color
    get() = MaterialTheme.colorScheme.background

  @get:Composable
  val borderDefault: Color
    get() = MaterialTheme.colorScheme.outline

  @get:Composable
  val borderMuted: Color
    get() = MaterialTheme.colorScheme.outlineVariant

  // ===== Talsalor AdditionalColorScheme =====

  @get:Composable
  val additionalColorScheme: AdditionalColorScheme
    get() = LocalCustomColorScheme.current

  /**
   * From here on, each token reads one field of the scheme from LocalCustomColorScheme. Providing
   * a different AdditionalColorScheme therefore changes all of these tokens together and leaves
   * the MaterialTheme-based tokens above untouched.
   */
  @get:Composable
  val bgDefault: Color
    get() = additionalColorScheme.bgDefault

  @get:Composable
  val bgEmphasis: Color
    get() = additionalColorScheme.bgEmphasis

  @get:Composable
  val bgInverse: Color
    get() = additionalColorScheme.bgInverse

  @get:Composable
  val bgSubtle: Color
    get() = additionalColorScheme.bgSubtle

  @get:Composable
  val bgSuccess: Color
    get() = additionalColorScheme.bgSuccess

  @get:Composable
  val bgWarning: Color
    get() = additionalColorScheme.bgWarning

  @get:Composable
  val bgLive: Color
    get() = additionalColorScheme.bgLive

  @get:Composable
  val bgSuccessEmphasis: Color
    get() = additionalColorScheme.bgSuccessEmphasis

  @get:Composable
  val bgWarningEmphasis: Color
    get() = additionalColorScheme.bgWarningEmphasis

  @get:Composable
  val bgLiveEmphasis: Color
    get() = additionalColorScheme.bgLiveEmphasis

  @get:Composable
  val fgInverse: Color
    get() = additionalColorScheme.fgInverse

  @get:Composable
  val fgSubtle: Color
    get() = additionalColorScheme.fgSubtle

  @get:Composable
  val fgSuccess: Color
    get() = additionalColorScheme.fgSuccess

  @get:Composable
  val fgWarning: Color
    get() = additionalColorScheme.fgWarning

  @get:Composable
  val fgLive: Color
    get() = additionalColorScheme.fgLive

  @get:Composable
  val borderSubtle: Color
    get() = additionalColorScheme.borderSubtle

  @get:Composable
  val borderAccent: Color
    get() = additionalColorScheme.borderAccent

  @get:Composable
  val borderSuccess: Color
    get() = additionalColorScheme.borderSuccess

  @get:Composable
  val borderWarning: Color
    get() = additionalColorScheme.borderWarning

  @get:Composable
  val borderDanger: Color
    get() = additionalColorScheme.borderDanger

  @get:Composable
  val borderLive: Color
    get() = additionalColorScheme.borderLive

  @get:Composable
  val borderAccentEmphasis: Color
    get() = additionalColorScheme.borderAccentEmphasis

  @get:Composable
  val borderSuccessEmphasis: Color
    get() = additionalColorScheme.borderSuccessEmphasis

  @get:Composable
  val borderWarningEmphasis: Color
    get() = additionalColorScheme.borderWarningEmphasis

  @get:Composable
  val borderDangerEmphasis: Color
    get() = additionalColorScheme.borderDangerEmphasis

  @get:Composable
  val borderLiveEmphasis: Color
    get() = additionalColorScheme.borderLiveEmphasis
}
