/*
 * Builds Material 3 switch colors that take the checked thumb, track and border from TalsalorTheme
 * accents, leaving every other state at the SwitchDefaults values.
 */
package com.talsalor.app.shared.ui

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

import com.talsalor.app.theme.TalsalorTheme

@Composable
fun defaultSwitchColors(): SwitchColors =
    SwitchDefaults.colors(
        checkedThumbColor = TalsalorTheme.fgAccent,
        checkedTrackColor = TalsalorTheme.bgAccent,
        checkedBorderColor = TalsalorTheme.borderAccent,
    )
