/*
 * Singleton destination naming the navigation route for the get-started sign-up screen.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object GetStartedSignUpDestination : TalsalorDestination {
    override val route: String = "get_started_signup_route"
}
