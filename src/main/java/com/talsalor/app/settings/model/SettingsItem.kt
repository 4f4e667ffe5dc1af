/*
 * One settings entry: its name, its action, and a text color that defaults to white.
 */
package com.talsalor.app.settings.model

import androidx.compose.ui.graphics.Color
import com.talsalor.app.theme.white

data class SettingsItem(
    val name: String,
    val action: SettingsItemAction,
    val textColor: Color = white,
)
