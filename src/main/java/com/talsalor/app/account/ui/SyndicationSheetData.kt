/*
 * Holds a channel's optional id, name and logo, plus its colour.
 */
package com.talsalor.app.account.ui

import androidx.compose.ui.graphics.Color

data class SyndicationSheetData(
    val channelId: Long?,
    val channelName: String?,
    val channelLogo: String?,
    val channelColor: Color,
)
