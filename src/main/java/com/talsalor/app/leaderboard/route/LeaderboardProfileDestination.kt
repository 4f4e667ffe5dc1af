package com.talsalor.app.leaderboard.route

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.shared.ui.route.TalsalorDestination

/**
 * A profile opened from the leaderboard; the account id travels under "accountId", the key
 * ProfileViewModel reads.
 */
object LeaderboardProfileDestination : TalsalorDestination {
    private const val BASE_ROUTE = "leaderboardProfile"
    private const val accountIdArgument = "accountId"

    override val route = "$BASE_ROUTE/{$accountIdArgument}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument(accountIdArgument) { type = NavType.LongType }
    )

    fun buildRoute(accountId: Long) = "$BASE_ROUTE/$accountId"
}
