/*
 * Describes the post details route, which carries the channel id and then the post uuid.
 */
package com.talsalor.app.threads.route

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.shared.ui.route.TalsalorDestination
import com.talsalor.app.threads.graph.THREADS_CHANNEL_ID_ARG

/**
 * One post with its comments. The post uuid travels under the key ThreadsCommentListViewModel
 * reads.
 */
object ThreadsPostDetailsDestination : TalsalorDestination {
    private const val BASE_ROUTE = "threadsPostDetails"
    private const val postUuidArgument = "threadsPostUuid"

    override val route = "$BASE_ROUTE/{$THREADS_CHANNEL_ID_ARG}/{$postUuidArgument}"

    /**
     * The channel id is parsed as a Long and the uuid is kept as a string.
     */
    val arguments: List<NamedNavArgument> = listOf(
        navArgument(THREADS_CHANNEL_ID_ARG) { type = NavType.LongType },
        navArgument(postUuidArgument) { type = NavType.StringType },
    )

    /**
     * The path puts the channel id first although the parameters list it second: buildRoute("abc",
     * 5) gives threadsPostDetails/5/abc.
     */
    fun buildRoute(postUuid: String, channelId: Long) = "$BASE_ROUTE/$channelId/$postUuid"
}
