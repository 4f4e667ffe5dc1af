/*
 * Hosts the navigation graph for the all-access stats screen, which starts on the stats page and
 * can open a premium stats sheet or the account content graph. All routes share one controller:
 * the callbacks push destinations onto it, and the back and dismiss callbacks pop it. Stats
 * collected from the shared view model supply the channel id that the shop callback needs.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.talsalor.app.account.navigation.AccountMenuFullCollectionDestination
import com.talsalor.app.account.navigation.accountContentGraph
import com.talsalor.app.allaccess.viewmodel.AllAccessViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.findHomeActivity
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsPage
import com.talsalor.app.shared.navigation.innerSheetComposable

/**
 * The default model is resolved against the activity found from the context, so it is the
 * activity's shared instance rather than one scoped to this graph.
 */
@Composable
fun AllAccessStatsGraph(
    controller: NavHostController = rememberNavController(),
    model: AllAccessViewModel =
        hiltViewModel(
            viewModelStoreOwner = LocalContext.current.findActivity(),
        ),
) {
    // Nullable, so the store join further down is quietly skipped when no home activity is found
    // from the context.
    val activity = LocalContext.current.findHomeActivity()
    val stats by model.allAccessStatsFlow.collectAsState()
    // Re-read on each recomposition; it is null while stats or their channel are missing, and that
    // disables the shop action.
    val channelId = stats?.channel?.id

    NavHost(
        navController = controller,
        startDestination = AllAccessStatsDestination,
    ) {
        // One lambda serves as both the exit and pop-exit transition of the stats page, a 200 ms
        // fade; the null enter transitions leave those to the host's defaults.
        val fadeOutTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            fadeOut(animationSpec = tween(200))
        }
        // Each callback adds a route to the shared back stack; a collection click passes both the
        // account id and the channel id into the route.
        composable<AllAccessStatsDestination>(
            enterTransition = null,
            exitTransition = fadeOutTransition,
            popEnterTransition = null,
            popExitTransition = fadeOutTransition,
            content = {
                AllAccessStatsPage(
                    onCollectionClick = { accountId, channelId ->
                        controller.navigate(
                            route = AccountMenuFullCollectionDestination(
                                accountId = accountId,
                                channelId = channelId,
                            ),
                        )
                    },
                    onOpenPremium = {
                        controller.navigate(route = PremiumStatsDestination)
                    },
                )
            },
        )
        innerSheetComposable<PremiumStatsDestination> {
            PremiumStatsPage(
                onBackClick = {
                    controller.popBackStack()
                },
            )
        }
        // A shop click with a null channel id does nothing at all.
        accountContentGraph(
            navController = controller,
            onDismiss = {
                controller.popBackStack()
            },
            onViewInShopClick = { productId ->
                if (channelId != null) {
                    activity?.joinChannelViaStore(
                        channelId = channelId,
                        productId = productId,
                    )
                    // Runs whenever a channel id exists, even if no home activity was found and no
                    // store join was made.
                    model.onStatsDismiss()
                }
            },
        )
    }
}
