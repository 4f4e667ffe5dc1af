/*
 * Registers two destinations on a navigation graph: a sheet page with the account menu's full
 * collection, and a collection item detail page opened from it by route. onDismiss lets the caller
 * close the surrounding container, and onViewInShopClick receives a price option id.
 */
package com.talsalor.app.account.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.talsalor.app.account.ui.collection.AccountMenuFullCollectionPage
import com.talsalor.app.collection.navigation.CollectionItemDetailDestination
import com.talsalor.app.collection.ui.CollectionItemDetailPage
import com.talsalor.app.shared.animation.fadeInAndExpandVerticallyFromTop
import com.talsalor.app.shared.animation.fadeOutAndShrinkVerticallyFromTop
import com.talsalor.app.shared.navigation.innerSheetComposable

fun NavGraphBuilder.accountContentGraph(
    navController: NavController,
    onDismiss: () -> Unit = {},
    onViewInShopClick: (Long) -> Unit = {}
) {
    innerSheetComposable<AccountMenuFullCollectionDestination> {
        AccountMenuFullCollectionPage(
            onBackClick = {
                if (navController.previousBackStackEntry == null) {
                    navController.popBackStack()
                    onDismiss.invoke()
                } else {
                    navController.popBackStack()
                }
            },
            onItemClick = { collectionItemId ->
                navController.navigate(
                    route = CollectionItemDetailDestination.buildRoute(collectionItemId)
                )
            }
        )
    }

    composable(
        route = CollectionItemDetailDestination.route,
        arguments = CollectionItemDetailDestination.arguments,
        enterTransition = {
            if (initialState.destination.route == LiveContentAccountMenuDestination.route) {
                fadeInAndExpandVerticallyFromTop()
            } else {
                fadeIn() + slideInHorizontally(initialOffsetX = { it })
            }
        },
        exitTransition = {
            fadeOut() + slideOutHorizontally(targetOffsetX = { it * -1 })
        },
        popEnterTransition = {
            fadeIn() + slideInHorizontally(initialOffsetX = { it * -1 })
        },
        popExitTransition = {
            if (targetState.destination.route == LiveContentAccountMenuDestination.route) {
                fadeOutAndShrinkVerticallyFromTop()
            } else {
                fadeOut() + slideOutHorizontally(targetOffsetX = { it })
            }
        }
    ) {
        CollectionItemDetailPage(
            onBackClick = {
                navController.popBackStack()
            },
            onViewInShopClick = { priceOptionId ->
                onDismiss.invoke()
                onViewInShopClick.invoke(priceOptionId)
            }
        )
    }
}
