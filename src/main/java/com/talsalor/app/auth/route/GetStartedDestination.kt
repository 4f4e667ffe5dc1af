/*
 * Singleton destination giving the get-started screen its navigation route string.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object GetStartedDestination : TalsalorDestination {
    override val route: String = "get_started_route"
}
