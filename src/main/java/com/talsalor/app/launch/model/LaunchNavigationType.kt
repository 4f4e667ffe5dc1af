/*
 * Closed set of launch destinations, landing or logged in, for exhaustive when branches.
 */
package com.talsalor.app.launch.model

sealed interface LaunchNavigationType {

    object Landing : LaunchNavigationType

    object LoggedIn : LaunchNavigationType
}
