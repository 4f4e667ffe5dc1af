/*
 * Hosts its own navigation graph, which starts on the full collection screen for the given account
 * and channel. The account content routes are registered under it, and a join request from those
 * screens goes through the home activity.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.talsalor.app.account.navigation.AccountMenuFullCollectionDestination
import com.talsalor.app.account.navigation.accountContentGraph
import com.talsalor.app.ext.findHomeActivity

@Composable
fun OtherProfileGraph(
    controller: NavHostController = rememberNavController(),
    accountId: Long,
    channelId: Long,
    onDismiss: () -> Unit = {},
) {
    // May be null when no home activity is found, and then the join request below does nothing.
    val activity = LocalContext.current.findHomeActivity()
    NavHost(
        navController = controller,
        startDestination = AccountMenuFullCollectionDestination(accountId, channelId),
    ) {
        accountContentGraph(
            navController = controller,
            onDismiss = onDismiss,
        ) { id ->
            activity?.joinChannelViaStore(channelId, id)
        }
    }
}
