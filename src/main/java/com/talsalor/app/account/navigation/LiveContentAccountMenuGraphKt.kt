/*
 * Builds a nested navigation graph that opens on the account menu page and turns the page's clicks
 * into navigation. A collections click goes to the full-collection destination with the same
 * accountId and channelId. An item click goes to the detail route for that item's content id.
 * Dismiss and follow clicks are handed back to the caller unchanged.
 */
@file:JvmName("LiveContentAccountMenuGraphKt")

package com.talsalor.app.account.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.talsalor.app.account.ui.LiveContentAccountMenuPage
import com.talsalor.app.collection.navigation.CollectionItemDetailDestination
import com.talsalor.app.shared.model.AccountMenuState
import com.talsalor.app.station.model.business.Account

internal fun NavGraphBuilder.liveContentAccountMenuGraph(
    navController: NavController,
    accountId: Long,
    channelId: Long?,
    state: AccountMenuState,
    onDismiss: () -> Unit = {},
    onFollowClick: (Account) -> Unit = {},
) {
    // Callers open the menu by navigating to ROUTE, and the menu page is shown first.
    navigation(
        route = LiveContentAccountMenuGraph.ROUTE,
        startDestination = LiveContentAccountMenuDestination.route,
    ) {
        composable(LiveContentAccountMenuDestination.route) {
            // channelId is also passed as collectionId, so that value may be null.
            LiveContentAccountMenuPage(
                state = state,
                onCollectionsClick = {
                    navController.navigate(
                        AccountMenuFullCollectionDestination(
                            accountId = accountId,
                            channelId = channelId,
                        )
                    )
                },
                onDismiss = onDismiss,
                onFollowClick = onFollowClick,
                onItemClick = { contentId ->
                    navController.navigate(CollectionItemDetailDestination.buildRoute(contentId))
                },
                collectionId = channelId,
            )
        }

        // Added inside this navigation block, so its destinations belong to the same nested graph
        // and get the same onDismiss.
        accountContentGraph(navController, onDismiss)
    }
}
