/*
 * Renders a bottom navigation bar with one item per TalsalorNavItem value. The item is highlighted
 * when its route appears anywhere in the current destination's hierarchy. The bar reads the back
 * stack as Compose state, so it recomposes whenever navigation happens. Tapping Home while it is
 * already selected calls onClickHomeAgain instead of navigating. Any other tap navigates to the
 * item's route, popping back to the graph's start destination.
 */
package com.talsalor.app.shared.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.talsalor.app.theme.TalsalorTheme

@Composable
fun TalsalorNavigationBar(
    navController: NavHostController,
    onClickHomeAgain: (TalsalorNavItem) -> Unit = {},
) {
    // Observing the back stack as state is what keeps the selected item in step with navigation; a
    // plain read would not trigger recomposition.
    val currentBackStack by navController.currentBackStackEntryAsState()
    val destination = currentBackStack?.destination
    // Hierarchy yields the destination followed by its parent graphs, so an item whose route names
    // an enclosing graph is selected too. Before any entry exists, the empty sequence leaves every
    // item unselected.
    val destinationHierarchy = destination?.hierarchy ?: emptySequence()

    NavigationBar(
        containerColor = TalsalorTheme.bgInset,
    ) {
        TalsalorNavItem.values().forEach { item ->
            val selected = destinationHierarchy.any { it.route == item.route }
            NavigationBarItem(
                selected = selected,
                onClick = {
                    if (item.route in destinationHierarchy.map { it.route } && item == TalsalorNavItem.Home) {
                        // Only Home gets this re-tap callback. A re-tapped selected item other
                        // than Home still goes through navigate below, where launchSingleTop
                        // avoids adding a second copy.
                        onClickHomeAgain(item)
                    } else {
                        // Popping to the start destination keeps switching between items from
                        // growing the back stack without limit.
                        navController.navigate(item.route) {
                            // Pop up to the start destination of the graph
                            popUpTo(navController.graph.findStartDestination().id)
                            // Avoid stacking copies of the same destination
                            launchSingleTop = true
                        }
                    }
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = TalsalorTheme.fgDefault,
                    indicatorColor = TalsalorTheme.bgSubtle,
                    unselectedIconColor = TalsalorTheme.fgMuted,
                ),
                icon = {
                    Icon(
                        painter = painterResource(
                            id = if (selected) item.filledIcon else item.outlinedIcon,
                        ),
                        contentDescription = null,
                    )
                },
            )
        }
    }
}
