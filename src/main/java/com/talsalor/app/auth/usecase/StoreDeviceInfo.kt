/*
 * Sends this device's details and its Firebase messaging token to the user service, and remembers
 * the last token the server accepted in a shared preference. The no-argument storeIfAuthenticated
 * reads one auth state, fetches the token off the main thread and sends it only when it differs
 * from the saved one. The token overload sends a given token whenever the session is
 * authenticated. Send failures are logged and swallowed, so the returned Completables still
 * complete.
 */
package com.talsalor.app.auth.usecase

import android.os.Build
import android.util.DisplayMetrics
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.talsalor.app.BuildConfig
import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.service.DeviceInfoRequest
import com.talsalor.app.auth.service.UserService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class StoreDeviceInfo @Inject constructor(
    private val observeAuth: ObserveAuth,
    private val userService: UserService,
    private val displayMetrics: DisplayMetrics,
    preferences: RxSharedPreferences
) {

    /**
     * Written after each successful send and compared against in storeIfChanged.
     */
    private val pref = preferences.getString(FCM_TOKEN)

    fun storeIfAuthenticated(): Completable {
        return observeAuth.observeState()
            .take(1)
            .singleOrError()
            .filter { it is Auth.IsAuthenticated }
            .flatMapCompletable { storeIfChanged() }
    }

    fun storeIfAuthenticated(
        token: String
    ): Completable {
        return Completable.defer {
            if (observeAuth.get() is Auth.IsAuthenticated) {
                store(token)
            } else {
                Completable.complete()
            }
        }
    }

    fun store() =
        getToken().flatMapCompletable { store(it) }
            .doOnError(Timber::w)
            .onErrorComplete()

    private fun store(token: String) =
        userService.storeDevice(
            DeviceInfoRequest(
                appVersion = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})",
                osVersion = Build.VERSION.SDK_INT.toString(),
                os = "android",
                screenHeight = displayMetrics.heightPixels,
                screenWidth = displayMetrics.widthPixels,
                model = Build.MODEL,
                manufacturer = Build.MANUFACTURER,
                deviceUniqueId = Build.DEVICE,
                fcmToken = token
            )
        )
            .doOnComplete { pref.set(token) }
            .doOnError(Timber::w)
            .onErrorComplete()

    private fun storeIfChanged() =
        getToken()
            .filter { it != pref.get() }
            .flatMapCompletable { store(it) }

    private fun getToken() =
        Single.fromCallable { Tasks.await(FirebaseMessaging.getInstance().token) }
            .subscribeOn(Schedulers.io())
}
