package com.talsalor.app.auth.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.talsalor.app.ext.findActivity
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import com.talsalor.app.spotify.auth.viewmodel.AuthSpotifyViewModel
import com.talsalor.app.theme.TalsalorMaterialTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpotifyAuthHandlerActivity : ComponentActivity() {

    private val spotifyViewModel: AuthSpotifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val genericResultContract = GenericResultContract()

        // Registered in onCreate because the Activity Result API rejects registration once the
        // activity is STARTED. Results without an intent are dropped before reaching the view
        // model.
        val nftResultLauncher = registerForActivityResult(genericResultContract) { (resultCode, resultIntent) ->
            resultIntent?.let {
                spotifyViewModel.onResult(resultCode, resultIntent)
            }
        }

        setContent {
            TalsalorMaterialTheme {
                // NotConnected holds until the flow emits, so the first launch authorizes unless a
                // redirect URI is present.
                val state by spotifyViewModel.connectState.collectAsState(initial = SpotifyState.NotConnected)
                val shouldFinish by spotifyViewModel.finishAction.collectAsState(initial = false)
                val activity = LocalContext.current.findActivity()

                // Start authorization unless we were opened with a redirect URI to handle
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this runs once per composition entry, using the state seen
                    // then.
                    if (state == SpotifyState.NotConnected && intent.data == null) {
                        spotifyViewModel.onAuthorizeSpotifyClick(
                            activity as Activity,
                            nftResultLauncher
                        )
                    } else {
                        intent.data?.let {
                            spotifyViewModel.onIntentResult(it)
                        }
                    }
                }

                val errorState = state as? SpotifyState.SpotifyConnectError
                with(errorState) {
                    this?.let {
                        SpotifyErrorDialog(it) {
                            spotifyViewModel.onDismissError()
                            finish()
                        }
                    }
                }

                LaunchedEffect(shouldFinish) {
                    // While an error dialog shows, finishing waits for its dismissal, which clears
                    // the error and finishes itself.
                    if (shouldFinish && state !is SpotifyState.SpotifyConnectError) finish()
                }
            }
        }
    }
}
