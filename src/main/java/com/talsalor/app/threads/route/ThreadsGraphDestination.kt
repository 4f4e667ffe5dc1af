package com.talsalor.app.threads.route

import com.talsalor.app.shared.ui.route.TalsalorDestination
import com.talsalor.app.threads.graph.THREADS_CHANNEL_ID_ARG

/**
 * The threads graph of one channel.
 */
object ThreadsGraphDestination : TalsalorDestination {
    override val route = "threadsGraph/{$THREADS_CHANNEL_ID_ARG}"
}
