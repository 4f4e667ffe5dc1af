/*
 * Wraps an empty channel list in a Material Surface for display.
 */
package com.talsalor.app.profile.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun ChannelListInProfileSurface() = Surface {
    ChannelListInProfile(channels = emptyList())
}
