/*
 * Holds push notification settings state for PushNotificationsActivity in RxRelay streams. On
 * construction it loads the settings once, and it turns every status change from the view into a
 * one-key update request. A successful response from either request replaces the list in settings;
 * a failure emits Get or Update on errors. Both subscriptions are added to the disposables from
 * BaseViewModel.
 */
package com.talsalor.app.pushnotifications.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.pushnotifications.service.PushNotificationSettingsRequest
import com.talsalor.app.pushnotifications.usecase.GetPushNotificationsSettings
import com.talsalor.app.shared.model.NotificationSetting
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class PushNotificationsViewModel @Inject constructor(
    private val getPushNotificationsSettings: GetPushNotificationsSettings
) : BaseViewModel() {

    /**
     * Starts with Unit, so the subscription in init fetches immediately; nothing else pushes to
     * it.
     */
    private val settingsStatusRequested = BehaviorRelay.createDefault(Unit)
    private val settingStatusChanged = BehaviorRelay.create<NotificationSetting>()
    private val settings = BehaviorRelay.create<List<NotificationSetting>>()
    /**
     * PublishRelay, so errors emitted before the activity subscribes are not replayed.
     */
    private val errors = PublishRelay.create<Error>()

    /**
     * Builds a NotificationSetting from only key and status, the two fields the request reads.
     */
    fun pushNotificationSettingStatusChanged(status: Boolean, key: String) = settingStatusChanged
        .accept(NotificationSetting(key = key, status = status))

    /**
     * hide() stops callers from pushing into the relay.
     */
    fun updatePushNotificationsButtons(): Observable<List<NotificationSetting>> = settings.hide()

    fun errors(): Observable<Error> = errors.hide()

    init {
        settingsStatusRequested
            .flatMapSingle { getPushNotificationsSettings.get() }
            .subscribe {
                when (it) {
                    is Operation.Success -> settings.accept(it.result)
                    is Operation.Error -> errors.accept(Error.Get)
                }
            }.addTo(disposables)

        // flatMapSingle lets requests for several toggles be in flight at once; each response
        // replaces the whole list.
        settingStatusChanged
            .map { PushNotificationSettingsRequest(it.key, it.status) }
            .flatMapSingle { getPushNotificationsSettings.update(it) }
            .subscribe {
                when (it) {
                    is Operation.Success -> settings.accept(it.result)
                    is Operation.Error -> errors.accept(Error.Update)
                }
            }.addTo(disposables)
    }

    enum class Error {
        Get, Update
    }

}
