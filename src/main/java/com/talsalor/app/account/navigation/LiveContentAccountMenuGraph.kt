/*
 * Route constants; ROUTE names the nested graph built in liveContentAccountMenuGraph.
 */
package com.talsalor.app.account.navigation

internal object LiveContentAccountMenuGraph {
    const val ROUTE = "LiveContentAccountMenuGraphRoute"
    const val STATS_ROUTE = "StatsAccountMenuGraphRoute"
}
