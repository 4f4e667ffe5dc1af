/*
 * Connects a music service during onboarding, turning view events into outputs the view observes.
 * Clicks and authorization outcomes go into relays, and the subscriptions made in init decide what
 * comes out of them. Connecting looks up a Spotify client id and emits it, so the view can start
 * authorization and then report the outcome through authorizeSpotifyResult. Skipping, an already
 * connected service or a successful authorization marks onboarding complete and emits finish.
 * PublishRelay keeps no past events, so the view must subscribe to the outputs before the events
 * that feed them arrive.
 */
package com.talsalor.app.auth.ui.connect

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.onboarding.usecase.DidCompleteOnboarding
import com.talsalor.app.player.provider.MusicPlayerDelegate
import com.talsalor.app.player.provider.spotify.usecase.AuthorizeSpotify
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyClientId
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ConnectServiceViewModel @Inject constructor(
    didCompleteOnboarding: DidCompleteOnboarding,
    musicPlayerDelegate: MusicPlayerDelegate,
    getSpotifyClientId: GetSpotifyClientId
) : BaseViewModel() {

    private val connectClicked = PublishRelay.create<Unit>()
    private val skipClicked = PublishRelay.create<Unit>()

    private val authorizeSpotifyResult = PublishRelay.create<AuthorizeSpotify.Result>()
    private val authorizeSpotify = PublishRelay.create<String>()
    /**
     * The value is true when a service is connected and false when the user skipped.
     */
    val finish = PublishRelay.create<Boolean>()
    private val authorizationCancelled = PublishRelay.create<Unit>()
    private val showAuthorizationError = PublishRelay.create<AuthorizationError>()

    fun connectClicked() {
        connectClicked.accept(Unit)
    }

    fun skipClicked() {
        skipClicked.accept(Unit)
    }

    fun authorizeSpotifyResult(value: AuthorizeSpotify.Result) {
        authorizeSpotifyResult.accept(value)
    }

    fun authorizeSpotify(): Observable<String> = authorizeSpotify.hide()

    fun authorizationCancelled(): Observable<Unit> = authorizationCancelled.hide()

    fun showAuthorizationError(): Observable<AuthorizationError> = showAuthorizationError.hide()

    init {
        // take(1) reads only the first connection status, and filter drops false, so a service
        // that is not yet connected leaves the screen open.
        Observable.merge(
            musicPlayerDelegate.observeIsMusicServiceConnected().take(1).filter { it },
            skipClicked.map { false }
        ).subscribe {
            // Onboarding is marked complete before finish is emitted, so a finish observer already
            // sees the completed state.
            didCompleteOnboarding.didComplete()
            finish.accept(it)
        }.addTo(disposables)

        // Each click starts one client id lookup; a Success pushes the id to authorizeSpotify, and
        // an Error is shown as Unknown.
        connectClicked.flatMapSingle {
            getSpotifyClientId.get()
        }
            .subscribe {
                when (it) {
                    is Operation.Success -> authorizeSpotify.accept(it.result)
                    is Operation.Error -> showAuthorizationError.accept(AuthorizationError.Unknown)
                }
            }
            .addTo(disposables)

        authorizeSpotifyResult.subscribe {
            when (it) {
                AuthorizeSpotify.Result.Successful -> {
                    didCompleteOnboarding.didComplete()
                    finish.accept(true)
                }
                AuthorizeSpotify.Result.Cancelled -> authorizationCancelled.accept(Unit)
                is AuthorizeSpotify.Result.Error -> {
                    // Only a NonPremiumSpotifyAccount throwable maps to NonPremium; every other
                    // error maps to Unknown.
                    when (it.throwable) {
                        is AuthorizeSpotify.NonPremiumSpotifyAccount -> showAuthorizationError.accept(
                            AuthorizationError.NonPremium
                        )
                        else -> showAuthorizationError.accept(AuthorizationError.Unknown)
                    }
                }
            }
        }
            .addTo(disposables)
    }

    enum class AuthorizationError {
        Unknown, NonPremium
    }

}
