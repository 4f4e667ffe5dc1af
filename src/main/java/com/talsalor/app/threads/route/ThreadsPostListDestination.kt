/*
 * Describes the route for a channel's post list as a pattern plus a builder that fills in the id.
 */
package com.talsalor.app.threads.route

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.shared.ui.route.TalsalorDestination
import com.talsalor.app.threads.graph.THREADS_CHANNEL_ID_ARG

/**
 * The posts of one channel's threads.
 */
object ThreadsPostListDestination : TalsalorDestination {
    private const val BASE_ROUTE = "threadsPostList"

    override val route = "$BASE_ROUTE/{$THREADS_CHANNEL_ID_ARG}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument(THREADS_CHANNEL_ID_ARG) { type = NavType.LongType }
    )

    /**
     * Example: channel 7 gives threadsPostList/7, which matches route with the id in place of the
     * placeholder.
     */
    fun buildRoute(channelId: Long) = "$BASE_ROUTE/$channelId"
}
