/*
 * Turns settings-screen input into logout actions and reports whether the connect-service option
 * should show. The public methods push input into relays. Subscriptions set up in init consume
 * that input and are registered in the inherited disposables. The visibility flag mirrors the
 * player delegate's connection state.
 */
package com.talsalor.app.settings.ui

import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.provider.MusicPlayerDelegate
import com.talsalor.app.settings.usecase.Logout
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.usecase.CompleteLogout
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    musicPlayerDelegate: MusicPlayerDelegate,
    private val logout: Logout,
    private val completeLogout: CompleteLogout,
) : BaseViewModel() {

    private val logoutClicks = BehaviorRelay.create<Context>()
    private val logoutLongClicks = PublishRelay.create<Click>()

    /**
     * Starts false, so subscribers get a value before the delegate's first emission. After that it
     * holds the inverse of the connection flag: connected true gives false.
     */
    private val isConnectServiceVisible = BehaviorRelay.createDefault(false)

    private val logoutSuccessful = BehaviorRelay.create<Unit>()

    init {
        musicPlayerDelegate
            .observeIsMusicServiceConnected()
            .subscribe { isConnectServiceVisible.accept(!it) }
            .addTo(disposables)

        // Each click runs a logout that never errors, then restarts the process with the clicked
        // Context. flatMapSingle lets overlapping clicks each trigger their own logout and
        // restart.
        logoutClicks
            .flatMapSingle { logout.logout().toSingleDefault(it) }
            .subscribe { ProcessPhoenix.triggerRebirth(it) }
            .addTo(disposables)

        logoutLongClicks
            .subscribe { completeLogout.deauthSpotify() }
            .addTo(disposables)
    }

    fun logoutClicked(context: Context) {
        logoutClicks.accept(context)
    }

    fun logoutLongClicked() {
        logoutLongClicks.accept(Click)
    }

    fun isConnectServiceVisible(): Observable<Boolean> {
        return isConnectServiceVisible.hide()
    }

    fun logoutSuccessful(): Observable<Unit> {
        return logoutSuccessful.hide()
    }
}
