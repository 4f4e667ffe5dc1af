/*
 * The destination for streaming service settings, found by a fixed route string.
 */
package com.talsalor.app.settings.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object StreamingServiceSettingsDestination : TalsalorDestination {
    override val route = "streaming_service_settings_route"
}
