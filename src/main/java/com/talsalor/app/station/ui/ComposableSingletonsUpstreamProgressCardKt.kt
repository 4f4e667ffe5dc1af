/*
 * Holds one shared composable lambda that renders UpstreamProgressCard with the mockUpstream
 * sample data, reused instead of being recreated.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.channel.model.mockUpstream

internal object `ComposableSingletons$UpstreamProgressCardKt` {
    internal val `lambda$768989878`: @Composable () -> Unit = @Composable {
        UpstreamProgressCard(
            upstream = mockUpstream
        )
    }
}
