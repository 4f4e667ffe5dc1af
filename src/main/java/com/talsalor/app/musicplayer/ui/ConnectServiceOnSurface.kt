package com.talsalor.app.musicplayer.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Service picker with default arguments, shown on a Material surface.
internal val connectServiceOnSurface: @Composable () -> Unit = {
    Surface {
        // Surface gives ConnectService its Material background and content colour inside the
        // sheet.
        ConnectService()
    }
}
