/*
 * Builds AllAccessFlair presets for avatars: each preset passes the caller's avatar size through
 * unchanged and fixes the ring, star and padding sizes, so callers pick a preset by context.
 */
package com.talsalor.app.allaccess.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.allaccess.model.business.AllAccessFlair

object AllAccessFlairDefaults {

    /**
     * Differs from chat only in star size, 18.dp against 14.dp; the inner ring works out to 1.dp +
     * 2.dp = 3.dp.
     */
    fun listener(avatarSize: Dp) = AllAccessFlair(
        size = avatarSize,
        outerRingSize = 1.dp,
        innerRingSize = 1.dp + 2.dp,
        starRingSize = 1.dp,
        starSize = 18.dp,
        starPadding = 2.dp,
    )

    fun chat(avatarSize: Dp) = AllAccessFlair(
        size = avatarSize,
        outerRingSize = 1.dp,
        innerRingSize = 1.dp + 2.dp,
        starRingSize = 1.dp,
        starSize = 14.dp,
        starPadding = 2.dp,
    )

    /**
     * Largest preset: rings, star and padding exceed the listener and chat values.
     */
    fun granted(avatarSize: Dp) = AllAccessFlair(
        size = avatarSize,
        outerRingSize = 3.dp,
        innerRingSize = 3.dp + 3.dp,
        starRingSize = 3.dp,
        starSize = 30.dp,
        starPadding = 3.dp,
    )
}
