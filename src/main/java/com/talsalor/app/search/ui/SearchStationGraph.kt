/*
 * Builds a nested search graph that starts at the search station screen. From there the user can
 * open a profile or a "see all" screen for one search section, and that screen can also open
 * profiles. Every callback goes through the shared NavController, and back actions pop the stack.
 */
package com.talsalor.app.search.ui

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.talsalor.app.profile.route.ProfileDestination
import com.talsalor.app.search.route.SearchStationDestination
import com.talsalor.app.search.route.SeeAllSearchSection

/**
 * This is the route of the nested graph itself, separate from its start destination's route.
 */
const val searchGraphRoute = "searchStationGraph"

fun NavGraphBuilder.searchStationGraph(navController: NavController) {
    navigation(startDestination = SearchStationDestination.route, route = searchGraphRoute) {
        // The screen fades out when another screen is pushed over it and fades back in when that
        // screen is popped.
        composable(
            route = SearchStationDestination.route,
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() }
        ) {
            SearchStationScreen(
                onBackClick = {
                    navController.popBackStack()
                },
                onAccountClick = { accountId ->
                    navController.navigate(ProfileDestination.buildRoute(accountId = accountId))
                },
                onSeeAllClick = { search, section ->
                    navController.navigate(
                        SeeAllSearchSection.route(
                            search,
                            section
                        )
                    )
                }
            )
        }
        // This destination matches the argument-bearing route pattern and sets no transitions, so
        // the defaults apply.
        composable(
            route = SeeAllSearchSection.routeWithArgs,
            arguments = SeeAllSearchSection.arguments
        ) {
            SeeAllSearchScreen(
                onBack = {
                    navController.popBackStack()
                },
                onAccountClick = { accountId ->
                    navController.navigate(ProfileDestination.buildRoute(accountId = accountId))
                }
            )
        }
    }
}
