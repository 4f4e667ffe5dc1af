package com.talsalor.app.listeners.route

import androidx.navigation.NavType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The listeners screen is reached with the station id under the key the listeners list
 * reads (AccountsListBaseViewModel reads "accountId").
 */
class ListenersDestinationTest {

    @Test
    fun routeCarriesTheStationIdAsAccountId() {
        assertEquals("listeners/{accountId}", ListenersDestination.route)
        assertEquals("listeners/42", ListenersDestination.buildRoute(stationId = 42L))

        val argument = ListenersDestination.arguments.single()
        assertEquals("accountId", argument.name)
        assertEquals(NavType.LongType, argument.argument.type)
    }
}
