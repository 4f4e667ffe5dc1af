/*
 * Declares the threads list destination, whose route is a fixed string key for navigation.
 */
package com.talsalor.app.threads.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object ThreadsListDestination: TalsalorDestination {

    override val route: String
        get() = "threadsListRoute"
}
