/*
 * Registers a nested navigation graph named myProfileGraphRoute that opens on the profile screen
 * and also holds the settings graph. Each click callback on the profile screen becomes a
 * navController.navigate call to the followers, following, settings list or all-channels
 * destination. Call it inside a NavHost builder that uses the same navController.
 */
package com.talsalor.app.profile.route

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.talsalor.app.channel.view_model.AllChannelsDestination
import com.talsalor.app.follow.route.FollowersDestination
import com.talsalor.app.follow.route.FollowingDestination
import com.talsalor.app.profile.ui.MyProfileScreen
import com.talsalor.app.settings.graph.settingsGraph
import com.talsalor.app.settings.route.SettingsListDestination

internal const val myProfileGraphRoute = "myProfileGraphRoute"

internal fun NavGraphBuilder.myProfileGraph(navController: NavHostController) {
    navigation(
        startDestination = MyProfileDestination.route,
        route = myProfileGraphRoute
    ) {
        // All four transitions are None, so going to or from this screen, including back
        // navigation, happens without animation.
        composable(
            route = MyProfileDestination.route,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) {
            MyProfileScreen(
                onFollowersClick = { accountId ->
                    navController.navigate(FollowersDestination.buildRoute(accountId))
                },
                onFollowingClick = { accountId ->
                    navController.navigate(FollowingDestination.buildRoute(accountId))
                },
                onSettingsClick = {
                    navController.navigate(SettingsListDestination.route)
                },
                onViewAllChannelsClick = { channelId ->
                    navController.navigate(AllChannelsDestination(channelId, true))
                }
            )
        }
        // The settings destinations sit in this nested graph, next to the profile screen that
        // links to them.
        settingsGraph(navController)
    }
}
