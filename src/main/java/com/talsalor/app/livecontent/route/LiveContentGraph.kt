/*
 * Builds a nested navigation graph that groups the live content screen, a track search screen, a
 * listeners screen and the threads subgraph under one route. The live content screen is the
 * default entry point. Its callbacks either push the other destinations onto the shared
 * NavController, finish the hosting activity, or start a separate GIF picker activity. The search
 * and listeners screens return by popping the back stack. The function must run inside a NavHost
 * builder so that these routes exist in that controller's graph.
 */
package com.talsalor.app.livecontent.route

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.talsalor.app.R
import com.talsalor.app.ext.defaultPopExit
import com.talsalor.app.ext.findActivity
import com.talsalor.app.gif.ui.GifSelectionActivity
import com.talsalor.app.listeners.route.ListenersDestination
import com.talsalor.app.listeners.ui.ListenersScreen
import com.talsalor.app.station.route.SearchTrackDestination
import com.talsalor.app.station.ui.LiveContentScreen
import com.talsalor.app.station.ui.SearchTrackScreen
import com.talsalor.app.threads.graph.threadsGraph
import com.talsalor.app.threads.route.ThreadsPostListDestination

/**
 * Other graphs navigate to this whole nested graph through this route, so it must stay unique
 * within the host graph.
 */
const val liveContentGraphRoute = "listeningStationGraphRoute"

/**
 * A caller-supplied startDestination must match a route registered in this block or in the threads
 * subgraph, or the graph has no valid start.
 */
fun NavGraphBuilder.liveContentGraph(
    navController: NavController,
    startDestination: String = LiveContentDestination.route,
) {
    navigation(
        startDestination = startDestination,
        route = liveContentGraphRoute,
    ) {
        composable(
            route = LiveContentDestination.route,
        ) {
            // Back from this root screen finishes the host activity instead of popping the
            // navigation stack.
            val activity = LocalContext.current.findActivity()

            LiveContentScreen(
                onBackClick = {
                    activity.finish()
                },
                onListenersClick = { roomId ->
                    navController.navigate(
                        route = ListenersDestination.buildRoute(roomId = roomId),
                    )
                },
                onSearchClick = {
                    navController.navigate(
                        route = SearchTrackDestination.route,
                    )
                },
                onGifClick = {
                    val enterAnim = R.anim.slide_in_up
                    val exitAnim = R.anim.slide_out_down
                    activity.startActivity(Intent(activity, GifSelectionActivity::class.java))
                    // Slide the GIF picker up over the current screen
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // This API applies from Android 14 onward.
                        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)
                    } else {
                        // Older releases use this call, which takes effect only when made right
                        // after startActivity.
                        activity.overridePendingTransition(enterAnim, exitAnim)
                    }
                },
                onThreadClick = { threadId ->
                    navController.navigate(
                        route = ThreadsPostListDestination.buildRoute(threadId = threadId),
                    )
                },
            )
        }

        // Only the pop-exit transition is overridden here, so the other transitions come from the
        // host's defaults.
        composable(
            route = SearchTrackDestination.route,
            popExitTransition = {
                defaultPopExit()
            },
        ) {
            SearchTrackScreen(
                onBackClick = navController::popBackStack,
            )
        }

        // Each offset lambda returns the full height, so a 2000px-tall screen starts at y=2000 and
        // enters from below, then leaves downward the same way.
        composable(
            route = ListenersDestination.route,
            arguments = ListenersDestination.arguments,
            enterTransition = {
                slideInVertically(initialOffsetY = { it })
            },
            exitTransition = {
                slideOutVertically(targetOffsetY = { it })
            },
        ) {
            ListenersScreen(
                onBackClick = navController::popBackStack,
            )
        }

        // Nesting the threads graph here lets the ThreadsPostListDestination route built in
        // onThreadClick resolve.
        threadsGraph(navController = navController)
    }
}
