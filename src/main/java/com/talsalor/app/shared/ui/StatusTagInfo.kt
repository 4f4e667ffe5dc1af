/*
 * Holds a tag's label text together with its text and background colors.
 */
package com.talsalor.app.shared.ui

import androidx.compose.ui.graphics.Color

data class StatusTagInfo(
    val text: String,
    val textColor: Color,
    val backgroundColor: Color
)
