/*
 * Shows a ranked list of accounts in a themed screen with a top bar, and starts fetching that list
 * when the screen enters composition. LeaderboardScreen reads the view model's leaderboard state
 * and error flow. It passes each error and its dismissal handler to TalsalorScreen, then hands the
 * list to LeaderboardContent, which numbers the rows from one and forwards row clicks to the
 * caller.
 */
package com.talsalor.app.leaderboard.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.ext.findActivity
import com.talsalor.app.leaderboard.viewmodel.LeaderboardViewModel
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun LeaderboardScreen(
    // View model scoped to the hosting activity
    model: LeaderboardViewModel = hiltViewModel(
        viewModelStoreOwner = LocalContext.current.findActivity()
    ),
    onLeaderClick: (Account) -> Unit,
) {
    TalsalorMaterialTheme {
        // Read through property delegation, so each change to the leaderboard state recomposes
        // this screen with the new list.
        val leaderboard by model.leaderboard
        val error by model.error.collectAsState()

        TalsalorScreen(
            error = error,
            onDismissError = model::onDismissError
        ) {
            // Keyed on Unit, so recomposition does not restart the fetch; it runs again only if
            // this content leaves and re-enters composition.
            LaunchedEffect(Unit) { model.fetchLeaderboard() }

            // Zero content insets mean the padding passed down covers only the top bar, not the
            // system bars.
            Scaffold(
                topBar = { LeaderboardHeader() },
                contentWindowInsets = WindowInsets(0)
            ) { paddingValues ->
                LeaderboardContent(
                    modifier = Modifier.padding(paddingValues),
                    leaderboard = leaderboard,
                    onLeaderClick = onLeaderClick
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaderboardHeader() {
    TopAppBar(
        title = {
            Text(text = stringResource(R.string.leaderboard_header))
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = TalsalorTheme.bgInset)
    )
}

@Composable
fun LeaderboardContent(
    modifier: Modifier = Modifier,
    leaderboard: List<Account>,
    onLeaderClick: (Account) -> Unit = {}
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Keys must be unique, because a repeated account id makes LazyColumn throw. The list
        // index is shifted by one, so the first account shows position 1.
        itemsIndexed(
            items = leaderboard,
            key = { _, item -> item.id }
        ) { index, item ->
            LeaderboardItem(
                account = item,
                position = index + 1,
                onClick = onLeaderClick
            )
        }
    }
}
