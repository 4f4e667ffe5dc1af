/*
 * Wraps content in all the live-station composition locals, then in the live content colors, and
 * tints the system bars to match before drawing the content.
 */
package com.talsalor.app.station.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talsalor.app.station.ui.LocalLiveContentColors

@Composable
fun WithLiveContentProvider(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        *broadcastProvider()
            .plus(chatProvider())
            .plus(statusProvider())
            .plus(trackProvider())
            .plus(voiceNoteProvider())
            .plus(releasePartyProvider())
            .plus(liveContentProvider())
            .plus(accountProvider())
            .toTypedArray()
    ) { // Live content colors are resolved inside the providers above
        CompositionLocalProvider(provideLiveContentColors()) {
            val systemUi = rememberSystemUiController()

            // This runs on each recomposition of this block, so the bars follow the current color,
            // while the controller itself is remembered across recompositions.
            systemUi.setSystemBarsColor(color = LocalLiveContentColors.current.systemStatusBarColor)

            content()
        }
    }
}
