/*
 * Extends a destination with a builder that turns one argument into a concrete route string.
 */
package com.talsalor.app.shared.ui.route

interface TalsalorDestinationWithArg : TalsalorDestination {
    fun buildRoute(arg: Any?): String
}
