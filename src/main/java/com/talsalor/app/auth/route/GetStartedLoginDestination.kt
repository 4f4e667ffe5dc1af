/*
 * Singleton destination naming the navigation route for the get-started login screen.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object GetStartedLoginDestination : TalsalorDestination {
    override val route: String = "get_started_login_route"
}
