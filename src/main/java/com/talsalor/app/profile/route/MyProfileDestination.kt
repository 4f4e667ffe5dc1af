/*
 * Gives the route string that the profile screen is registered under.
 */
package com.talsalor.app.profile.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object MyProfileDestination : TalsalorDestination {
    override val route: String = "myProfile"
}
