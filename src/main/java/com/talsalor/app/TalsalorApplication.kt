/*
 * Process entry point whose Hilt-injected fields drive startup. After super.onCreate fills them,
 * it starts shake detection on the process lifecycle scope and runs the build-variant hook. It
 * then sets up Firebase, Giphy with the environment's key, Timber, an unlock receiver and Branch.
 * It finishes by creating three notification channels.
 */
package com.talsalor.app

import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.giphy.sdk.ui.Giphy
import com.google.firebase.FirebaseApp
import com.talsalor.app.account.receiver.UserPresentBroadcastReceiver
import com.talsalor.app.base.Environment
import com.talsalor.app.push_notification.use_case.PushNotificationLiveContentUseCase
import com.talsalor.app.push_notification.use_case.PushNotificationsUseCase
import com.talsalor.app.shared.shake.ShakeDetector
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
class TalsalorApplication : Hilt_TalsalorApplication(){

    @Inject
    lateinit var pushNotificationLiveContentUseCase: PushNotificationLiveContentUseCase

    @Inject
    lateinit var pushNotificationShowUseCase: PushNotificationsUseCase

    @Inject
    lateinit var variantApplicationOperations: VariantApplicationOperations

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var shakeDetector: ShakeDetector

    override fun onCreate() {
        // Hilt's generated base injects the lateinit fields inside this call, so none of them can
        // be read before it.
        super.onCreate()
        // lifecycleScope runs on the main thread, so the block runs at once until its first
        // suspension and then lets the rest of onCreate continue.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            shakeDetector.startListeningIfEnabled()
        }

        // The variant hook runs before Firebase, Giphy and Timber are set up, so it cannot depend
        // on them.
        variantApplicationOperations(this)

        FirebaseApp.initializeApp(this)
        Giphy.configure(context = this, apiKey = environment.giphyKey)
        Timber.plant(Timber.DebugTree())

        // This context-registered receiver gets ACTION_USER_PRESENT, which is sent when the user
        // unlocks the device, for as long as the process lives.
        registerReceiver(
            UserPresentBroadcastReceiver(),
            IntentFilter(Intent.ACTION_USER_PRESENT)
        )

        loadBranchio()

        // Notification creation
        pushNotificationLiveContentUseCase.createNotificationChannel()
        // Both calls use the same use case and differ only in the channel info passed, a general
        // channel and an on-air channel.
        pushNotificationShowUseCase.createNotificationChannel(pushNotificationChannelInfo = PushNotificationsUseCase.generalPushNotificationChannelInfo)
        pushNotificationShowUseCase.createNotificationChannel(pushNotificationChannelInfo = PushNotificationsUseCase.onAirPushNotificationChannelInfo)
    }

    private fun loadBranchio() {
        // Branch's service at the setting talsalor.branchUrl (an https address), else Branch's own.
        System.getProperty("talsalor.branchUrl")?.let(Branch::setAPIUrl)
        Branch.getAutoInstance(this)
    }
}
