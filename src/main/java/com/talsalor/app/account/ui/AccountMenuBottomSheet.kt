/*
 * Wraps the direct-messages account menu sheet and fills its menu slot with a local NavHost, whose
 * graph comes from liveContentAccountMenuGraph and starts at "LiveContentAccountMenuGraphRoute".
 * The graph builder lambda is remembered against every value it captures, so it is rebuilt only
 * when one of them changes.
 */
package com.talsalor.app.account.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.talsalor.app.account.navigation.liveContentAccountMenuGraph

@Composable
internal fun AccountMenuBottomSheet(
    accountId: Long,
    channelId: Long?,
    onDismiss: () -> Unit = {}
) {
    // This controller belongs to this sheet alone, so menu destinations stay off the app's main
    // back stack and are dropped when the sheet leaves composition.
    val localNavController = rememberNavController()
    // The fully qualified name is required because this function has the same simple name in its
    // own package.
    com.talsalor.app.directmessages.ui.AccountMenuBottomSheet(
        accountId = accountId,
        onDismiss = onDismiss,
        accountMenu = { accountMenuState, onCtaClick ->
            val navGraphBuilder: NavGraphBuilder.() -> Unit = remember(
                localNavController,
                accountId,
                channelId,
                accountMenuState,
                onDismiss,
                onCtaClick
            ) {
                { liveContentAccountMenuGraph(localNavController, accountId, channelId, accountMenuState, onDismiss, onCtaClick) }
            }

            NavHost(
                navController = localNavController,
                startDestination = "LiveContentAccountMenuGraphRoute",
                enterTransition = { fadeIn(animationSpec = tween(300)) },
                exitTransition = { fadeOut(animationSpec = tween(200)) },
                builder = navGraphBuilder
            )
        }
    )
}
