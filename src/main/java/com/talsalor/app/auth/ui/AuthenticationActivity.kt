/*
 * Hosts the sign-up and login navigation inside one activity. In `onCreate`, the activity starts
 * the device-country lookup on its view model and reads the optional start route from the intent.
 * It then builds a `NavHost` from the get-started and credentials graphs. The injected
 * landing-video manager is released when the activity is destroyed.
 */
package com.talsalor.app.auth.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.talsalor.app.auth.graph.credentialsScreenGraph
import com.talsalor.app.auth.graph.getStartedScreenGraph
import com.talsalor.app.auth.route.GetStartedDestination
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.launch.landing.LandingScreenVideoManager
import com.talsalor.app.theme.TalsalorMaterialTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the sign-up and login screens. The screen to open first comes in the "key_route" extra
 * (the get-started sign-up or login route); every screen shares this activity's view model.
 */
@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    /**
     * Set by Hilt during `super.onCreate`. It is read here only in `onDestroy`.
     */
    @Inject
    lateinit var exoPlayerManager: LandingScreenVideoManager

    /**
     * Created lazily on first access, after injection. Screens that request this view model with
     * the activity as owner share this same instance.
     */
    private val authenticationViewModel: AuthenticationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per activity creation, before any screen is composed.
        authenticationViewModel.loadDeviceCountry()
        // Null when the extra is absent. It is handed to the get-started graph rather than used as
        // the host's start destination.
        val startRoute = intent.getStringExtra("key_route")

        setContent {
            TalsalorMaterialTheme {
                val navController = rememberNavController()
                // The host always starts at `GetStartedDestination`. Any other route is reached
                // through `startRoute` inside that graph.
                NavHost(navController = navController, startDestination = GetStartedDestination.route) {
                    getStartedScreenGraph(navController, startRoute)
                    credentialsScreenGraph(navController)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The video manager is released after the activity's own teardown.
        exoPlayerManager.releaseResources()
    }
}
