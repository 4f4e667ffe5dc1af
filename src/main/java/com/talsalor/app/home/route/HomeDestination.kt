/*
 * Supplies the route string under which the home screen is registered.
 */
package com.talsalor.app.home.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object HomeDestination : TalsalorDestination {
	override val route: String = "home"
}
