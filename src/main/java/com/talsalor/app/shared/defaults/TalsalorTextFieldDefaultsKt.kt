/*
 * Supplies Material 3 text field colors whose container and indicator are transparent when focused
 * or unfocused, with the cursor in the theme accent; all other colors stay Material defaults.
 */
package com.talsalor.app.shared.defaults

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talsalor.app.theme.TalsalorTheme

/**
 * Must be called inside composition, since TextFieldDefaults.colors is itself composable.
 */
@Composable
fun transparentTextFieldColors(): TextFieldColors =
    TextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        cursorColor = TalsalorTheme.fgAccent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
    )
