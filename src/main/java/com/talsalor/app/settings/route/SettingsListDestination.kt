/*
 * The destination for the settings list, under the plain route settings.
 */
package com.talsalor.app.settings.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object SettingsListDestination : TalsalorDestination {
    override val route = "settings"
}
