/*
 * Makes the get-started sign-up destination's route the default authentication route.
 */
package com.talsalor.app.auth.constant

import com.talsalor.app.auth.route.GetStartedSignUpDestination

val authenticationDefaultRoute = GetStartedSignUpDestination.route
