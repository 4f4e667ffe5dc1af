/*
 * Exposes the route string a destination is registered under in string-based navigation.
 */
package com.talsalor.app.shared.ui.route

@Deprecated("routing with strings is deprecated, use composable<RouteDataClass> with @Serializable data classes instead")
interface TalsalorDestination {
    val route: String
}
