/*
 * Checks that buildRoute fills the route pattern in order, conversation id then recipient name. It
 * also checks that the declared navigation arguments use the same two names as the pattern's
 * placeholders, so a built route matches the destination.
 */
package com.talsalor.app.directmessages.route

import org.junit.Assert.assertEquals
import org.junit.Test

class DirectMessageConversationDestinationTest {
    @Test
    fun conversationRouteCarriesIdAndRecipient() {
        val route = DirectMessageConversationDestination.buildRoute(DirectMessageConversationInfo(42L, "dj"))
        assertEquals("directMessageConversation/42/dj", route)
        assertEquals(
            "directMessageConversation/{directMessageConversationId}/{directMessageRecipientName}",
            DirectMessageConversationDestination.route
        )
        assertEquals(
            listOf("directMessageConversationId", "directMessageRecipientName"),
            DirectMessageConversationDestination.arguments.map { it.name }
        )
    }
}
