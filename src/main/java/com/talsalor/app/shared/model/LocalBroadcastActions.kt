/*
 * Holds EXIT_STATION, an action string for local broadcasts.
 */
package com.talsalor.app.shared.model

object LocalBroadcastActions {
    const val EXIT_STATION = "exitStation"
}
