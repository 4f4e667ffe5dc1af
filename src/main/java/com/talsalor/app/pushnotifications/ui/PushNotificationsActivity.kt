/*
 * Screen that lists push notification settings in an Epoxy list. After injection it subscribes, on
 * the main thread and until ON_DESTROY, to the view model's settings and error streams. Each
 * settings list rebuilds all rows. Toggling a row sends its key and new status to the view model,
 * whose response comes back through the same settings stream.
 */
package com.talsalor.app.pushnotifications.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.talsalor.app.R
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.model.NotificationSetting
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_push_notifications.*

import javax.inject.Inject

class PushNotificationsActivity : TalsalorActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PushNotificationsViewModel>

    /**
     * Lazy so the factory is read only after component.inject in onCreate has set it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PushNotificationsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setContentView(R.layout.activity_push_notifications)
        setNavigation()
        setNavigationBarPadding()
        // Backed by a BehaviorRelay, so this subscription also receives the latest list if one has
        // already loaded.
        viewModel.updatePushNotificationsButtons()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { settings -> setPushNotificationButtonsModel(settings) }
        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { error -> showError(error) }
    }

    private fun showError(error: PushNotificationsViewModel.Error) {
        when (error) {
            // Both failure kinds show the same message.
            PushNotificationsViewModel.Error.Get,
            PushNotificationsViewModel.Error.Update -> messageManager.showError(R.string.push_notif_could_not_get_settings)
        }
    }

    private fun setPushNotificationButtonsModel(notifications: List<NotificationSetting>) {
        // Each call replaces the whole model set with one row per setting.
        pushNotifications.withModels {
            notifications.forEach { notification ->
                pushNotificationItemView {
                    id(notification.hashCode())
                    item(notification)
                    // Captures this row's key so the toggle updates the right setting.
                    changeListener { status -> viewModel.pushNotificationSettingStatusChanged(status, notification.key) }
                }
            }
        }
    }

    private fun setNavigationBarPadding() {
        // Adds the bottom system window inset to the container's padding.
        with(Insets) { container.addSystemWindowInsetToPadding(bottom = true) }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, PushNotificationsActivity::class.java)
        }
    }

}
