/*
 * Names the account menu page's string route, the nested graph's start.
 */
package com.talsalor.app.account.navigation

import com.talsalor.app.shared.ui.route.TalsalorDestination

internal object LiveContentAccountMenuDestination : TalsalorDestination {
    override val route: String = "liveContentAccountMenu"
}
