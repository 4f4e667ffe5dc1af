/*
 * Extends a destination with a builder that turns any number of arguments into a route string.
 */
package com.talsalor.app.shared.ui.route

interface TalsalorDestinationWithArgs : TalsalorDestination {
    fun buildRoute(vararg args: Any?): String
}
