/*
 * Navigation route to the listeners of a station, whose id is carried as a Long path argument.
 */
package com.talsalor.app.listeners.route

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.shared.ui.route.TalsalorDestination

/**
 * The station id travels under "accountId", the key AccountsListBaseViewModel reads.
 */
object ListenersDestination : TalsalorDestination {
    private const val BASE_ROUTE = "listeners"
    private const val stationIdArgument = "accountId"

    override val route = "$BASE_ROUTE/{$stationIdArgument}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument(stationIdArgument) { type = NavType.LongType }
    )

    /**
     * buildRoute(42) gives "listeners/42", which fills the {accountId} slot of route.
     */
    fun buildRoute(stationId: Long) = "$BASE_ROUTE/$stationId"
}
