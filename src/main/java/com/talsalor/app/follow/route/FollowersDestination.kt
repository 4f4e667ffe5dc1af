package com.talsalor.app.follow.route

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.shared.ui.route.TalsalorDestination

/**
 * The followers of an account; the account id travels under "accountId", the key its view model
 * reads.
 */
object FollowersDestination : TalsalorDestination {
    private const val BASE_ROUTE = "followers"
    private const val accountIdArgument = "accountId"

    override val route = "$BASE_ROUTE/{$accountIdArgument}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument(accountIdArgument) { type = NavType.LongType }
    )

    fun buildRoute(accountId: Long) = "$BASE_ROUTE/$accountId"
}
