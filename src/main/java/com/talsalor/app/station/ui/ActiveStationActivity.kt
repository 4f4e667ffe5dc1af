package com.talsalor.app.station.ui

/**
 * Intent extra key for a route; sender and reader must use this string.
 */
val ROUTE_KEY = "route"
