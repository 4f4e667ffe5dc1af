package com.talsalor.app.profile.route

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.shared.ui.route.TalsalorDestination

/**
 * Another account's profile; the account id travels under "accountId", the key its view model
 * reads.
 */
object ProfileDestination : TalsalorDestination {
    private const val BASE_ROUTE = "profile"
    private const val accountIdArgument = "accountId"

    override val route = "$BASE_ROUTE/{$accountIdArgument}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument(accountIdArgument) { type = NavType.LongType }
    )

    fun buildRoute(accountId: Long) = "$BASE_ROUTE/$accountId"
}
