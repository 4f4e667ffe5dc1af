package com.talsalor.app.directmessages.route

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.shared.ui.route.TalsalorDestinationWithArg

/**
 * The conversation id and the recipient's name travel under the keys
 * DirectMessageConversationViewModel reads.
 */
object DirectMessageConversationDestination : TalsalorDestinationWithArg {
    private const val BASE_ROUTE = "directMessageConversation"
    private const val conversationIdArgument = "directMessageConversationId"
    private const val recipientNameArgument = "directMessageRecipientName"

    override val route = "$BASE_ROUTE/{$conversationIdArgument}/{$recipientNameArgument}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument(conversationIdArgument) { type = NavType.LongType },
        navArgument(recipientNameArgument) { type = NavType.StringType },
    )

    /**
     * arg is a DirectMessageConversationInfo, whose string form is "id/name".
     */
    override fun buildRoute(arg: Any?): String = "$BASE_ROUTE/$arg"
}
