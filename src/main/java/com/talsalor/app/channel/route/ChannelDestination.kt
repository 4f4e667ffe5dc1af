/*
 * Registers the channel screen under the navigation route "channel".
 */
package com.talsalor.app.channel.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object ChannelDestination : TalsalorDestination {
    override val route: String = "channel"
}
