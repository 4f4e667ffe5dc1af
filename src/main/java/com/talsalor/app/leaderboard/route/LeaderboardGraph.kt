/*
 * Registers a nested navigation graph under leaderboardGraphRoute that starts on the leaderboard
 * screen and also holds a profile screen. Clicking a leader either asks the host activity to join
 * that account's station or opens the profile route built from the account id. The profile
 * screen's callbacks push followers, following and channel destinations onto the same
 * navController, or pop back. Each callback is wrapped in remember, so the same lambda instance
 * survives recomposition until its keys change.
 */
package com.talsalor.app.leaderboard.route

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.talsalor.app.channel.view_model.AllChannelsDestination
import com.talsalor.app.ext.findHomeActivity
import com.talsalor.app.follow.route.FollowersDestination
import com.talsalor.app.follow.route.FollowingDestination
import com.talsalor.app.leaderboard.ui.LeaderboardScreen
import com.talsalor.app.profile.ui.ProfileScreen
import com.talsalor.app.station.model.business.Account

/**
 * Route of the whole nested graph; navigating to it opens LeaderboardDestination, which is its
 * start destination.
 */
const val leaderboardGraphRoute = "leaderboardGraphRoute"

fun NavGraphBuilder.leaderboardGraph(navController: NavHostController) {
    navigation(
        startDestination = LeaderboardDestination.route,
        route = leaderboardGraphRoute,
    ) {
        // All four transitions are None, so entering or leaving the leaderboard, including by back
        // navigation, happens without animation.
        composable(
            route = LeaderboardDestination.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            val context = LocalContext.current
            // This can be null; the ?. call below then makes a click on a live account do nothing.
            val activity = context.findHomeActivity()
            // Accounts that are live join their station; others open the profile.
            val onAccountClick: (Account) -> Unit = remember(activity, navController) {
                { account: Account ->
                    val station = account.station
                    if (station != null && station.isOnAir) {
                        activity?.joinStation(account.station!!.id)
                    } else {
                        navController.navigate(
                            LeaderboardProfileDestination.buildRoute(
                                account.id,
                            ),
                        )
                    }
                }
            }
            LeaderboardScreen(
                onLeaderClick = onAccountClick,
            )
        }
        // Profile route opened from the leaderboard; its arguments are declared by
        // LeaderboardProfileDestination, and here ProfileScreen receives only navigation
        // callbacks.
        composable(
            route = LeaderboardProfileDestination.route,
            arguments = LeaderboardProfileDestination.arguments,
        ) {
            // popBackStack returns to the leaderboard when the profile was opened from it.
            val onBackClick: () -> Unit = remember(navController) { { navController.popBackStack() } }
            val onFollowersClick = remember(navController) { { accountId: Long -> navController.navigate(FollowersDestination.buildRoute(accountId)) } }
            val onFollowingClick = remember(navController) { { accountId: Long -> navController.navigate(FollowingDestination.buildRoute(accountId)) } }
            // This callback is passed as onViewAllChannelsClick and navigates with an
            // AllChannelsDestination value built from the channel id, not with a route string.
            val onChannelClick = remember(navController) { { channelId: Long -> navController.navigate(AllChannelsDestination(channelId)) } }
            ProfileScreen(
                onBackClick = onBackClick,
                onFollowersClick = onFollowersClick,
                onFollowingClick = onFollowingClick,
                onViewAllChannelsClick = onChannelClick,
            )
        }
    }
}
