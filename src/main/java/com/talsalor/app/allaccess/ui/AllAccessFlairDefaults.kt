package com.talsalor.app.allaccess.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.allaccess.model.business.AllAccessFlair

/**
 * Preset sizes per context. Only avatarSize varies per call, so a badge keeps the same proportions
 * wherever it is shown.
 */
object AllAccessFlairDefaults {

    fun listener(avatarSize: Dp) = AllAccessFlair(
        avatarSize = avatarSize,
        padding = 2.dp,
        corner = 3.dp,
        border = 1.dp,
        minWidth = 18.dp,
        minHeight = 3.dp,
    )

    fun chat(avatarSize: Dp) = AllAccessFlair(
        avatarSize = avatarSize,
        padding = 2.dp,
        corner = 2.dp,
        border = 1.dp,
        minWidth = 14.dp,
        minHeight = 2.dp,
    )

    /**
     * Largest preset: padding, corner, border and both minimums exceed the listener and chat
     * values.
     */
    fun granted(avatarSize: Dp) = AllAccessFlair(
        avatarSize = avatarSize,
        padding = 3.dp,
        corner = 5.dp,
        border = 3.dp,
        minWidth = 30.dp,
        minHeight = 5.dp,
    )
}
