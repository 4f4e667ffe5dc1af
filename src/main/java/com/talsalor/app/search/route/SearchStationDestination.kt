/*
 * Names the route string used to navigate to station search.
 */
package com.talsalor.app.search.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

internal object SearchStationDestination : TalsalorDestination {
    override val route = "searchStation"
}
