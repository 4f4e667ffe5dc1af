/*
 * Runs the server logout and the local logout-and-restart as one Completable that always
 * completes. mergeArray subscribes to both at once, and onErrorComplete turns a failure of either
 * into completion.
 */
package com.talsalor.app.settings.usecase

import com.talsalor.app.settings.service.SettingsService
import com.talsalor.app.shared.usecase.CompleteLogout
import io.reactivex.Completable
import javax.inject.Inject

class Logout @Inject constructor(
    private val settingsService: SettingsService,
    private val completeLogout: CompleteLogout,
) {

    fun logout(): Completable {
        return Completable.mergeArray(
            settingsService.logout(),
            Completable.fromAction { completeLogout.logoutAndRestart() }
        )
            .onErrorComplete()
    }
}
