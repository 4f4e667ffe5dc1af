/*
 * Runs Spotify authorization and publishes the connection state. A caller first loads the client
 * id from the backend, then calls authorize, which opens either the Spotify app's login activity
 * or a browser with the authorization URL and records a Connecting state naming the method used.
 * The result returns through onAppResult or onBrowserResult. Each ignores it unless the current
 * state is Connecting for the matching method, then passes the response to the response handler
 * and emits the state it returns. The public state shows Connected whenever the repo reports valid
 * auth.
 */
package com.talsalor.app.spotify.auth.usecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import com.talsalor.app.ext.performNetworkOperation
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo
import com.talsalor.app.spotify.shared.auth.api.SpotifyAuthApi
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * As a singleton, the cached clientId and the local state are shared by everything that injects
 * this class.
 */
@Singleton
class AuthorizeSpotifyUseCase @Inject constructor(
    private val spotifyAuthApi: SpotifyAuthApi,
    private val spotifyAuthRepo: SpotifyAuthRepo,
    private val spotifyResponseHandler: SpotifyResponseHandler
) {

    enum class Method { Browser, App }

    /**
     * Set by the first successful fetch and never cleared; authorize needs it to be non-null.
     */
    private var clientId: String? = null

    private val _state = MutableStateFlow<SpotifyState>(SpotifyState.NotConnected)
    /**
     * Any non-null auth from the repo yields Connected whatever the local state is. With null auth
     * the local state passes through, so a FetchError stays visible until valid auth appears or
     * clearError runs.
     */
    val state = _state.combine(spotifyAuthRepo.getValidAuthFlow()) { prev, auth ->
        when (auth) {
            null -> prev
            else -> SpotifyState.Connected
        }
    }

    /**
     * Returns true at once when the id is cached. Otherwise it fetches, and on a display error it
     * emits FetchError and returns false.
     */
    suspend fun fetchClientIdIfNeeded(): Boolean {
        if (clientId != null) {
            return true
        }

        fetchClientId().asDisplayError()?.let { displayError ->
            _state.emit(SpotifyState.FetchError(displayError))
            return false
        }

        return true
    }

    /**
     * Throws IllegalStateException unless fetchClientIdIfNeeded has succeeded first.
     */
    suspend fun authorize(activity: Activity, launcher: ActivityResultLauncher<Intent>): SpotifyState.Connecting {
        val clientId = checkNotNull(clientId) {
            "call fetchClientIdIfNeeded"
        }

        // CODE asks Spotify for an authorization code rather than a token, and setShowDialog(true)
        // makes it show the consent dialog every time.
        val request = AuthorizationRequest.Builder(clientId, AuthorizationResponse.Type.CODE, REDIRECT_URI)
            .setShowDialog(true)
            .setScopes(scopes)
            .build()

        return when {
            isSpotifyAppAvailable(activity) -> {
                val versionName = activity.packageManager.getPackageInfo(SPOTIFY_PACKAGE_NAME, 0)
                        .versionName
                Lumber.i("Authorizing spotify using the Spotify App $versionName")
                val intent = AuthorizationClient.createLoginActivityIntent(activity, request)
                launcher.launch(intent)
                SpotifyState.Connecting(Method.App, clientId, true).also {
                    _state.emit(it)
                }
            }

            else -> {
                Lumber.i("Authorizing spotify using the browser")
                launcher.launch(Intent(Intent.ACTION_VIEW, request.toUri()))
                SpotifyState.Connecting(Method.Browser, clientId, false).also {
                    _state.emit(it)
                }
            }
        }
    }

    suspend fun onAppResult(code: Int, intent: Intent?) {
        // Reads the combined state, so once valid auth exists this is Connected, the cast yields
        // null and the result is ignored.
        val connecting = state.first() as? SpotifyState.Connecting
        Lumber.d("onAppResult: connecting = $connecting, code = $code, resultExtras = ${intent?.extras?.keySet()?.joinToString()}")
        // Handles only results that follow an app-based authorize call; any other result is
        // dropped.
        if (connecting?.withApp != true) return

        val response = AuthorizationClient.getResponse(code, intent)

        spotifyResponseHandler.handleResponse(response, connecting.clientId).let {
            _state.emit(it)
        }
    }

    suspend fun onBrowserResult(uri: Uri) {
        val connecting = state.first() as? SpotifyState.Connecting
        // Handles only redirects that follow a browser-based authorize call.
        if (connecting?.withBrowser != true) return

        // The browser path starts with false as the last argument; it is re-emitted here with true
        // before the response is handled.
        _state.emit(SpotifyState.Connecting(Method.Browser, connecting.clientId, true))

        val response = AuthorizationResponse.fromUri(uri)
        spotifyResponseHandler.handleResponse(response, connecting.clientId).let {
            _state.emit(it)
        }
    }

    fun clearError() {
        _state.tryEmit(SpotifyState.NotConnected)
    }

    suspend fun disconnect() {
        spotifyAuthRepo.clearTokens()
        _state.tryEmit(SpotifyState.NotConnected)
    }

    private suspend fun fetchClientId() = performNetworkOperation {
        // todo test network error
        clientId = spotifyAuthApi.getClientId().clientId
    }

    /**
     * Picks the app path only when the Spotify package has an activity that answers its auth
     * action.
     */
    private fun isSpotifyAppAvailable(context: Context): Boolean {
        val intent = Intent(SPOTIFY_AUTH_ACTIVITY_ACTION).apply {
            setPackage(SPOTIFY_PACKAGE_NAME)
        }
        return intent.resolveActivity(context.packageManager) != null
    }

    companion object {
        private const val SPOTIFY_PACKAGE_NAME = "com.spotify.music"
        private const val SPOTIFY_AUTH_ACTIVITY_ACTION = "com.spotify.sso.action.START_AUTH_FLOW"

        const val REDIRECT_URI = "stationheadauth://spotifyAuthCallback"

        /**
         * Permissions sent with every authorization request.
         */
        private val scopes = arrayOf(
            "streaming",
            "user-read-email",
            "user-library-read",
            "user-library-modify",
            "playlist-read-private",
            "user-read-private",
            "playlist-read-collaborative",
            "playlist-modify-public",
            "playlist-modify-private",
            "user-top-read",
        )
    }
}
