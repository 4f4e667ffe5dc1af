package com.talsalor.app.auth.constant

import com.talsalor.app.auth.route.GetStartedDestination

/**
 * Top-level val, so it is read once when this file's class loads.
 */
val authenticationDefaultRoute = GetStartedDestination.route
