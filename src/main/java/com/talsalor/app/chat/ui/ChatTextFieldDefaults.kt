/*
 * Supplies Material 3 text field color sets for the chat input. One is tinted from the current
 * live content colors, and the other is fully transparent. Colors that are not passed keep the
 * Material defaults.
 */
package com.talsalor.app.chat.ui

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.transparent

internal object ChatTextFieldDefaults {
  @Composable
  fun unfocusedColors(): TextFieldColors {
    // The container takes the live content color only while unfocused; when focused it turns
    // transparent and the underline uses bgInset.
    return TextFieldDefaults.colors(
      unfocusedContainerColor = LocalLiveContentColors.current.containerColor,
      focusedContainerColor = Color.Transparent,
      focusedIndicatorColor = TalsalorTheme.bgInset,
      unfocusedIndicatorColor = transparent,
      unfocusedPlaceholderColor = LocalLiveContentColors.current.statusContentColor
    )
  }

  @Composable
  fun transparentColors() = TextFieldDefaults.colors(
    unfocusedContainerColor = Color.Transparent,
    focusedContainerColor = Color.Transparent,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent
  )
}
