/*
 * Runs the Spotify authorization-code sign-in and turns its outcome into a Result. register must
 * be called first to set up an activity result launcher. authorize then records the client id and
 * opens the Spotify app's login screen if the app is installed, or the browser if not. The
 * response comes back through the launcher callback or a redirect URI. Both paths go through
 * handle(), which exchanges the code for tokens, checks that the account is premium, stores the
 * auth and stores the current music service. Failures are reported, except non-premium and HTTP
 * errors, and are returned as Result.Error rather than as stream errors.
 */
package com.talsalor.app.player.provider.spotify.usecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import com.talsalor.app.player.provider.spotify.SpotifyRedirectUri
import com.talsalor.app.player.provider.spotify.SpotifyScopes
import com.talsalor.app.player.provider.spotify.service.SpotifyAuthService
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore
import com.talsalor.app.player.usecase.StoreCurrentMusicService
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.errorReporting
import com.talsalor.app.shared.ui.GenericActivityResultContract
import com.talsalor.app.shared.util.Operation
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class AuthorizeSpotify @Inject constructor(
    @SpotifyRedirectUri private val redirectUri: String,
    @SpotifyScopes private val scopes: Array<String>,
    private val spotifyAuthStore: SpotifyAuthStore,
    private val spotifyAuthService: SpotifyAuthService,
    private val getSpotifyUserInfo: GetSpotifyUserInfo,
    private val storeCurrentMusicService: StoreCurrentMusicService
) {

    companion object {
        private const val DEBUG_CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID"
        private const val SPOTIFY_PACKAGE_NAME = "com.spotify.music"
        private const val SPOTIFY_AUTH_ACTIVITY_ACTION = "com.spotify.sso.action.START_AUTH_FLOW"
    }

    /**
     * Thrown when the fetched user info is not premium; it becomes Result.Error and is not sent to
     * error reporting.
     */
    class NonPremiumSpotifyAccount: Exception("Spotify account is not premium")

    /**
     * Set by register; authorize fails with IllegalStateException while it is null.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    fun register(
        activity: TalsalorActivity,
        callback: (AuthorizationResponse) -> Unit
    ) {
        // The callback receives the parsed AuthorizationResponse, which callers can pass to
        // checkAuthorizationResponse.
        this.launcher = activity.registerForActivityResult(contract) { (resultCode, intent) ->
            callback(
                AuthorizationClient.getResponse(
                    resultCode,
                    intent
                )
            )
        }
    }

    private val contract = GenericActivityResultContract()

    /**
     * Client id from the last authorize call, used later to exchange the code; while it is null, a
     * code response counts as Cancelled.
     */
    private var currentClientId: String? = null

    enum class Request { Browser, App }
    fun authorize(
        activity: Activity,
        clientId: String
    ): Request {
        val launcher = launcher ?: error("Please register first")
        currentClientId = clientId
        Timber.i("Authorizing spotify with client $clientId")
        val request = AuthorizationRequest.Builder(
            currentClientId,
            AuthorizationResponse.Type.CODE,
            redirectUri
        )
            .setScopes(scopes)
            .build()

        // The app path is chosen only when an activity answers the Spotify auth action inside the
        // Spotify package.
        if (activity.isSpotifyAppAvailable()) {
            Timber.i("Authorizing spotify using the Spotify App")
            launcher.launch(AuthorizationClient.createLoginActivityIntent(activity, request))
            return Request.App
        } else {
            Timber.i("Authorizing spotify using the browser")
            // Opens the authorization URL in a viewer; a redirect back that carries the response
            // can be parsed with checkIntentUri.
            launcher.launch(Intent(Intent.ACTION_VIEW, request.toUri()))
            return Request.Browser
        }
    }

    fun checkIntentUri(intentUri: Uri): Single<Result> {
        val response = AuthorizationResponse.fromUri(intentUri)
        return response.handle()
    }

    fun checkAuthorizationResponse(response: AuthorizationResponse?): Single<out Result> {
        // A null response is treated as Cancelled, without any network call.
        return response?.handle() ?: Single.just(Result.Cancelled)
    }

    sealed class Result {
        object Successful: Result()
        object Cancelled: Result()
        data class Error(val throwable: Throwable): Result()
    }

    private fun AuthorizationResponse.handle(): Single<Result> {
        val result = when (type) {
            AuthorizationResponse.Type.CODE -> handleCodeResult(code)
            // EMPTY and a user denial both map to Cancelled; any other ERROR string becomes an
            // IllegalStateException carrying the error text.
            AuthorizationResponse.Type.EMPTY -> Single.just<Result>(Result.Cancelled)
            AuthorizationResponse.Type.ERROR -> {
                Timber.w("Received authorization response: $error")
                when(error) {
                    "AUTHENTICATION_DENIED_BY_USER" -> Single.just<Result>(Result.Cancelled)
                    else -> Single.error(IllegalStateException(error))
                }
            }
            else -> Single.error(IllegalStateException("Unknown error occurred."))
        }

        // doOnError runs before onErrorReturn, so errors are reported first and then converted;
        // the returned Single therefore never signals onError.
        return result
            .doOnError {
                if (it !is NonPremiumSpotifyAccount && it !is HttpException) {
                    errorReporting.report(it)
                }
            }
            .onErrorReturn { Result.Error(it) }
    }

    /**
     * Exchanges the code for tokens, then uses the new access token to fetch user info. Throwing
     * inside map makes the Single fail, so a non-premium account or a user-info error stops before
     * anything is stored. The music service is stored only after the auth is saved, and when that
     * completes, Successful is passed on.
     */
    private fun handleCodeResult(code: String): Single<Result> {
        val clientId = currentClientId
            ?: return Single.just(Result.Cancelled)

        return spotifyAuthService.getAccessToken(
            SpotifyAuthService.GetRequest(
                clientId = clientId,
                authorizationCode = code,
                redirectUri = redirectUri
            )
        )
            .flatMap { authResponse ->
                getSpotifyUserInfo.get(authResponse.accessToken)
                    .map { operation ->
                        when (operation) {
                            is Operation.Success -> {
                                if (!operation.result.isPremium()) {
                                    throw NonPremiumSpotifyAccount()
                                }
                                spotifyAuthStore.set(
                                    authResponse.toAuth(
                                        clientId,
                                        operation.result
                                    )
                                )
                                Result.Successful
                            }
                            is Operation.Error -> throw IllegalStateException(
                                operation.throwable
                            )
                        }
                    }
            }
            .flatMap { result ->
                storeCurrentMusicService.store().toSingleDefault(result)
            }
    }

    /**
     * Asks the package manager whether any activity resolves the Spotify auth action within the
     * Spotify package.
     */
    private fun Context.isSpotifyAppAvailable(): Boolean {
        val intent = Intent(SPOTIFY_AUTH_ACTIVITY_ACTION)
            .setPackage(SPOTIFY_PACKAGE_NAME)

        return intent.resolveActivity(packageManager) != null
    }
}
