/*
 * Builds a nested navigation graph that starts at the live-content screen and wires that screen's
 * callbacks to the other destinations. Track search and listeners are registered here, and
 * threadsGraph adds the threads destinations into the same nested graph. Moves inside the graph go
 * through the shared navController. Going back from the live screen finishes the hosting activity,
 * and the GIF picker opens as a separate activity with a slide-up transition.
 */
package com.talsalor.app.live_content.route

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
 * Route of the nested graph itself, used to enter the whole flow; the string value differs from
 * the constant's name.
 */
const val liveContentGraphRoute = "listeningStationGraphRoute"

/**
 * By default the live screen opens first; a caller may pass another route registered inside this
 * graph.
 */
fun NavGraphBuilder.liveContentGraph(
    navController: NavController,
    startDestination: String = LiveContentDestination.route,
) {
    navigation(
        startDestination = startDestination,
        route = liveContentGraphRoute
    ) {
        composable(LiveContentDestination.route) {
            val context = LocalContext.current
            // Back from this screen finishes the hosting activity rather than popping the nav
            // stack.
            val activity = context.findActivity()
            LiveContentScreen(
                onNavigateBack = {
                    activity.finish()
                },
                onNavigateToListeners = { stationId ->
                    navController.navigate(
                        ListenersDestination.buildRoute(
                            stationId = stationId
                        )
                    )
                },
                onNavigateToSearchTrack = {
                    navController.navigate(route = SearchTrackDestination.route)
                },
                onNavigateToGifSelection = {
                    val intent = Intent(activity, GifSelectionActivity::class.java)
                    activity.startActivity(intent)
                    // Slide the GIF picker up from the bottom
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // On Android 14 and later, the open transition is set through
                        // overrideActivityTransition.
                        activity.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_up,
                            R.anim.slide_out_down
                        )
                    } else {
                        // Older releases only offer overridePendingTransition, which is called
                        // right after startActivity so that it applies to that launch.
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
                    }
                },
                onNavigateToThreadsPostList = { channelId ->
                    navController.navigate(ThreadsPostListDestination.buildRoute(channelId = channelId))
                }
            )
        }
        // When popped, search uses the app's defaultPopExit animation, and its back action pops
        // this entry.
        composable(
            route = SearchTrackDestination.route,
            popExitTransition = { defaultPopExit() }
        ) {
            SearchTrackScreen(
                onBack = {
                    navController.popBackStack()
                }
            )
        }
        // Listeners slides in from below by its full height (the offset lambda returns the height
        // itself) and slides back out downward. Its arguments come from ListenersDestination, so
        // the stationId that buildRoute places in the route is parsed here.
        composable(
            route = ListenersDestination.route,
            arguments = ListenersDestination.arguments,
            enterTransition = {
                slideInVertically(
                    initialOffsetY = { it }
                )
            },
            exitTransition = {
                slideOutVertically(
                    targetOffsetY = { it }
                )
            }
        ) {
            ListenersScreen(
                onBackClick = {
                    navController.popBackStack()
                },
            )
        }
        // Threads destinations join this nested graph, so the ThreadsPostListDestination route
        // navigated to above resolves inside it and shares navController.
        threadsGraph(
            navController = navController
        )
    }
}
