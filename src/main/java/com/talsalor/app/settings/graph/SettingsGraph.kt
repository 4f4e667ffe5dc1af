/*
 * Registers the nested settings navigation graph. The settings list is its start screen, and three
 * sub-screens are reachable from it. Every screen's back button pops the back stack. The list
 * screen hands over a chosen destination, whose route is navigated to.
 */
package com.talsalor.app.settings.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.talsalor.app.push_notification.ui.PushNotificationsSettingScreen
import com.talsalor.app.settings.route.PushNotificationsSettingsDestination
import com.talsalor.app.settings.route.SettingsListDestination
import com.talsalor.app.settings.route.StreamingServiceSettingsDestination
import com.talsalor.app.settings.route.SubscriptionSettingsDestination
import com.talsalor.app.settings.ui.SettingsScreen
import com.talsalor.app.settings.ui.StreamingServiceSettingsScreen
import com.talsalor.app.subscription.ui.SubscriptionSettingsScreen

/**
 * Route of the nested graph itself; it must not clash with any destination route inside it.
 */
const val settingsGraphRoute = "settingsGraphRoute"

/**
 * Start destination is the list, so navigating to settingsGraphRoute opens the list screen.
 */
fun NavGraphBuilder.settingsGraph(navController: NavHostController) = navigation(SettingsListDestination.route, settingsGraphRoute) {
    // navigate pushes the sub-screen above the list, so popping from it returns here.
    composable(SettingsListDestination.route) {
        SettingsScreen(
            onBackButtonClick = { navController.popBackStack() },
            onNavigateToScreen = { navController.navigate(it.route) }
        )
    }

    composable(PushNotificationsSettingsDestination.route) {
        PushNotificationsSettingScreen(onBackButtonClick = { navController.popBackStack() })
    }

    composable(StreamingServiceSettingsDestination.route) {
        StreamingServiceSettingsScreen(onBackButtonClick = { navController.popBackStack() })
    }

    composable(SubscriptionSettingsDestination.route) {
        SubscriptionSettingsScreen(onBackButtonClick = { navController.popBackStack() })
    }
}
