/*
 * Registers a nested navigation graph with three screens: a followers list, a following list, and
 * a profile opened from either one. The list screens slide up from the bottom and back down. The
 * profile slides in from the side and slides back out when popped. All callbacks act on one shared
 * NavHostController. Picking a profile from a list pops that list first, so the profile takes the
 * list's place. The profile pushes list routes on top of itself, so lists and profiles can keep
 * alternating on the stack.
 */
package com.talsalor.app.follow.graph

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.talsalor.app.channel.view_model.AllChannelsDestination
import com.talsalor.app.follow.route.FollowersDestination
import com.talsalor.app.follow.route.FollowingDestination
import com.talsalor.app.follow.route.FollowsProfileDestination
import com.talsalor.app.follow.ui.FollowersScreen
import com.talsalor.app.follow.ui.FollowingScreen
import com.talsalor.app.profile.route.MyProfileDestination
import com.talsalor.app.profile.ui.ProfileScreen

/**
 * The constant and the extension function below share this name; the constant is the nested
 * graph's route, and navigating to it opens the followers start destination.
 */
const val followsGraph = "followsGraphRoute"

/**
 * Call this inside a NavHost builder that uses the same controller passed in here, because every
 * callback pops and navigates on it.
 */
fun NavGraphBuilder.followsGraph(
    navController: NavHostController,
) {
    navigation(
        route = followsGraph,
        startDestination = FollowersDestination.route,
    ) {
        // With `{ it }` the offset is the screen's full height, so the list enters from fully
        // below and exits fully below; since no pop transitions are given, the defaults reuse
        // these same slides.
        composable(
            route = FollowersDestination.route,
            arguments = FollowersDestination.arguments,
            enterTransition = {
                slideInVertically(initialOffsetY = { it })
            },
            exitTransition = {
                slideOutVertically(targetOffsetY = { it })
            },
        ) {
            // Both profile callbacks pop the list before navigating, so pressing back on the
            // opened profile skips the list and returns to whatever was under it.
            FollowersScreen(
                onBackClick = {
                    navController.popBackStack()
                },
                onProfileClick = { accountId ->
                    navController.popBackStack()
                    navController.navigate(FollowsProfileDestination.buildRoute(accountId = accountId))
                },
                onMyProfileClick = {
                    navController.popBackStack()
                    navController.navigate(MyProfileDestination.route)
                },
            )
        }

        // Uses the same vertical slide in and out as the followers list.
        composable(
            route = FollowingDestination.route,
            arguments = FollowingDestination.arguments,
            enterTransition = {
                slideInVertically(initialOffsetY = { it })
            },
            exitTransition = {
                slideOutVertically(targetOffsetY = { it })
            },
        ) {
            // Has the same callbacks as the followers list, so both lists route to a profile the
            // same way.
            FollowingScreen(
                onBackClick = {
                    navController.popBackStack()
                },
                onProfileClick = { accountId ->
                    navController.popBackStack()
                    navController.navigate(FollowsProfileDestination.buildRoute(accountId = accountId))
                },
                onMyProfileClick = {
                    navController.popBackStack()
                    navController.navigate(MyProfileDestination.route)
                },
            )
        }

        // The profile enters from a full width to the side and slides back out that way when
        // popped; exit and pop-enter are None, so it stays still while a list covers or uncovers
        // it.
        composable(
            route = FollowsProfileDestination.route,
            arguments = FollowsProfileDestination.arguments,
            enterTransition = {
                slideInHorizontally(initialOffsetX = { it })
            },
            exitTransition = {
                ExitTransition.None
            },
            popEnterTransition = {
                EnterTransition.None
            },
            popExitTransition = {
                slideOutHorizontally(targetOffsetX = { it })
            },
        ) {
            // Followers, following and channels clicks push without popping, so back from those
            // screens returns to this profile.
            ProfileScreen(
                onBackClick = {
                    navController.popBackStack()
                },
                onFollowersClick = { accountId ->
                    navController.navigate(FollowersDestination.buildRoute(accountId = accountId))
                },
                onFollowingClick = { accountId ->
                    navController.navigate(FollowingDestination.buildRoute(accountId = accountId))
                },
                onViewAllChannelsClick = { accountId ->
                    navController.navigate(AllChannelsDestination(accountId))
                },
            )
        }
    }
}
