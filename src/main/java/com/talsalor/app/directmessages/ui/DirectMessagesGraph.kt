/*
 * Builds the nested direct-messages navigation graph of three composable destinations, with the
 * conversation list as start destination. Each screen gets callbacks that drive the shared
 * NavController: back pops the stack, and picking a conversation navigates to a route built from
 * its DirectMessageConversationInfo.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.talsalor.app.directmessages.route.DirectMessageConversationDestination
import com.talsalor.app.directmessages.route.DirectMessageConversationInfo
import com.talsalor.app.directmessages.route.DirectMessagesListDestination
import com.talsalor.app.directmessages.route.DirectMessagesStartConversationDestination

/**
 * Route the nested graph is registered under, kept separate from the route of its start
 * destination.
 */
internal const val directMessagesGraphRoute = "directMessagesGraphRoute"

fun NavGraphBuilder.directMessagesGraph(navController: NavController) {
    navigation(
        startDestination = DirectMessagesListDestination.route,
        route = directMessagesGraphRoute,
    ) {
        composable(DirectMessagesListDestination.route) {
            // remember keyed on navController keeps one lambda across recompositions and makes a
            // new one only when the controller changes; the () -> Unit type drops the Boolean that
            // popBackStack returns.
            val onBack: () -> Unit = remember(navController) {
                { navController.popBackStack() }
            }
            val onStartConversation = remember(navController) {
                { navController.navigate(DirectMessagesStartConversationDestination.route) }
            }
            val onConversationClick = remember(navController) {
                { conversation: DirectMessageConversationInfo ->
                    navController.navigate(DirectMessageConversationDestination.buildRoute(conversation))
                }
            }
            DirectMessagesListScreen(
                onBackClick = onBack,
                onStartConversationClick = onStartConversation,
                onDirectMessageListItemClick = onConversationClick,
            )
        }
        // Registering the destination's argument list lets the values that buildRoute places in
        // the route be parsed for this entry.
        composable(
            route = DirectMessageConversationDestination.route,
            arguments = DirectMessageConversationDestination.arguments,
        ) {
            val onBack: () -> Unit = remember(navController) {
                { navController.popBackStack() }
            }
            DirectMessageConversationScreen(onBackClick = onBack)
        }
        composable(DirectMessagesStartConversationDestination.route) {
            val onBack: () -> Unit = remember(navController) {
                { navController.popBackStack() }
            }
            // popUpTo is not inclusive, so the list entry stays, and back from the opened
            // conversation lands on the list, the same as opening it from the list.
            val onConversationSelected = remember(navController) {
                { conversation: DirectMessageConversationInfo ->
                    navController.navigate(DirectMessageConversationDestination.buildRoute(conversation)) {
                        // Remove the "start conversation" screen from the backstack
                        popUpTo(DirectMessagesListDestination.route)
                    }
                }
            }
            DirectMessagesStartConversationScreen(
                onBackClick = onBack,
                onOpenConversation = onConversationSelected,
            )

        }
    }
}
