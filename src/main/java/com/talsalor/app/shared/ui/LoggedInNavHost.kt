/*
 * Registers each feature's nested graph on one shared controller, plus a typed destination for the
 * full channel list. Only the home graph receives the caller's listState, so that scroll position
 * lives outside this host.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talsalor.app.channel.ui.AllChannelsScreen
import com.talsalor.app.channel.view_model.AllChannelsDestination
import com.talsalor.app.ext.findHomeActivity
import com.talsalor.app.follow.graph.followsGraph
import com.talsalor.app.home.route.homeGraphRoute
import com.talsalor.app.home.route.homeStationGraph
import com.talsalor.app.leaderboard.route.leaderboardGraph
import com.talsalor.app.profile.route.myProfileGraph

/**
 * The logged-in screens: the three bottom-bar tabs (home, leaderboard, my profile) and the
 * follower lists and channel lists their screens open. Home is the first tab shown.
 */
@Composable
fun LoggedInNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    listState: LazyListState,
) {
    // Read from the composition's context. It is null when no home activity is found, and channel
    // logo taps then do nothing.
    val homeActivity = LocalContext.current.findHomeActivity()
    NavHost(
        navController = navController,
        startDestination = homeGraphRoute,
        modifier = modifier,
    ) {
        homeStationGraph(navController, listState)
        leaderboardGraph(navController)
        myProfileGraph(navController)
        followsGraph(navController)
        // A type-safe route: the AllChannelsDestination class, not a string, names this screen.
        // Back pops just this entry.
        composable<AllChannelsDestination> {
            AllChannelsScreen(
                onBackClick = { navController.popBackStack() },
                onChannelLogoClick = { channelId -> homeActivity?.joinChannel(channelId) },
            )
        }
    }
}
