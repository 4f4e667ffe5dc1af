/*
 * Builds a nested navigation graph that opens on the home screen and also holds the search and
 * direct-message graphs plus the profile and notifications screens. The same NavHostController
 * goes to the home screen and both sub-graphs, and the profile and notifications callbacks use it
 * too, so all of them push onto and pop from one back stack. The LazyListState comes from the
 * caller rather than being created here, so the home list's scroll position is kept outside that
 * destination.
 */
package com.talsalor.app.home.route

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.talsalor.app.channel.view_model.AllChannelsDestination
import com.talsalor.app.directmessages.ui.directMessagesGraph
import com.talsalor.app.follow.route.FollowersDestination
import com.talsalor.app.follow.route.FollowingDestination
import com.talsalor.app.home.ui.HomeScreen
import com.talsalor.app.notifications.route.NotificationsListDestination
import com.talsalor.app.notifications.ui.NotificationsListScreen
import com.talsalor.app.profile.route.ProfileDestination
import com.talsalor.app.profile.ui.ProfileScreen
import com.talsalor.app.search.ui.searchStationGraph

const val homeGraphRoute = "homeGraphRoute"

fun NavGraphBuilder.homeStationGraph(
	navController: NavHostController,
	listState: LazyListState
) {
	// Navigating to homeGraphRoute lands on HomeDestination.route, the graph's start destination.
	navigation(
		route = homeGraphRoute,
		startDestination = HomeDestination.route
	) {
		// With all four transitions set to None, the home screen appears and disappears without
		// animation, whether it is navigated to or popped back to.
		composable(
			route = HomeDestination.route,
			enterTransition = { EnterTransition.None },
			exitTransition = { ExitTransition.None },
			popEnterTransition = { EnterTransition.None },
			popExitTransition = { ExitTransition.None }
		) {
			HomeScreen(navController, listState = listState)
		}
		searchStationGraph(navController)
		directMessagesGraph(navController)

		composable(
			route = ProfileDestination.route,
			arguments = ProfileDestination.arguments
		) {
			// Keying remember on navController keeps the same lambda instances across
			// recompositions, so ProfileScreen receives stable callbacks until the controller
			// itself changes.
			val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
			val onFollowers = remember(navController) { { userId: Long -> navController.navigate(FollowersDestination.buildRoute(userId)) } }
			val onFollowing = remember(navController) { { userId: Long -> navController.navigate(FollowingDestination.buildRoute(userId)) } }
			// Unlike the two routes above, this passes a destination object to navigate instead of
			// a built route string.
			val onChannels = remember(navController) { { userId: Long -> navController.navigate(AllChannelsDestination(userId)) } }
			ProfileScreen(
				onBackClick = onBack,
				onFollowersClick = onFollowers,
				onFollowingClick = onFollowing,
				onViewAllChannelsClick = onChannels
			)
		}

		composable(route = NotificationsListDestination.route) {
			val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
			NotificationsListScreen(onBackClick = onBack)
		}
	}
}
