/*
 * Shows the Spotify connection screen by collecting the view model's connection state as Compose
 * state and rendering it inside the app theme, with the activity itself passed to the content.
 * startHomeActivity leaves this screen for the home screen.
 */
package com.talsalor.app.auth.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.spotify.auth.viewmodel.AuthSpotifyViewModel
import com.talsalor.app.theme.TalsalorMaterialTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpotifyAuthActivity : Hilt_SpotifyAuthActivity() {
    private val spotifyViewModel: AuthSpotifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // NotConnected is shown until the flow emits its first value, so the first frame never
            // waits on the view model.
            val state by spotifyViewModel.connectState.collectAsState(initial = SpotifyState.NotConnected)
            TalsalorMaterialTheme {
                SpotifyAuthContent(state, this)
            }
        }
    }

    internal fun startHomeActivity() {
        startActivity(Intent(applicationContext, HomeActivity::class.java))
        // Finishing removes this screen from the back stack, so pressing back from home does not
        // return to it.
        finish()
    }
}
