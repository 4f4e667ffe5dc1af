/*
 * Keeps the settings screen state in one StateFlow and drives it from the settings use case.
 * Fetching marks the state as loading, then either replaces it with the fetched list or keeps the
 * old list and adds a display error. An update replaces the whole state with the list the use case
 * returns, or adds an error and leaves the list alone. onDismissError clears only the error.
 */
package com.talsalor.app.push_notification.view_model

import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.push_notification.model.business.PushNotificationSetting
import com.talsalor.app.push_notification.model.business.PushNotificationsSettingsState
import com.talsalor.app.push_notification.use_case.PushNotificationSettingsUseCase
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PushNotificationSettingsViewModel @Inject constructor(
    private val pushNotificationSettingsUseCase: PushNotificationSettingsUseCase
) : TalsalorBaseViewModel() {
    private val _settingsFlow = MutableStateFlow(PushNotificationsSettingsState())
    val settingsFlow = _settingsFlow

    fun fetchPushNotificationsSettings() {
        viewModelScope.launch {
            try {
                // copy keeps the current list and any earlier error visible while loading.
                _settingsFlow.value = _settingsFlow.value.copy(isLoading = true)
                val settings = pushNotificationSettingsUseCase.fetchPushNotificationsSettings()
                // A fresh state drops any earlier error; fields not given here fall back to their
                // defaults.
                _settingsFlow.value = PushNotificationsSettingsState(
                    list = settings,
                    isLoading = false
                )
            } catch (e: Exception) {
                // The previously shown list stays in place and only the loading flag and error
                // change.
                _settingsFlow.value = _settingsFlow.value.copy(
                    isLoading = false,
                    error = e.parseDisplayError()
                )
                Lumber.e("failed to fetch push notification settings with exception $e")
            }

        }
    }

    fun updatePushNotificationSetting(setting: PushNotificationSetting, status: Boolean) {
        viewModelScope.launch {
            try {
                val newSettings = pushNotificationSettingsUseCase.updatePushNotificationsSettings(
                    setting,
                    status
                )
                // The state is rebuilt from scratch, so isLoading and error return to their
                // defaults. No loading flag is set while the update is running.
                _settingsFlow.value = PushNotificationsSettingsState(
                    list = newSettings
                )
            } catch (e: Exception) {
                Lumber.e("failed to update push notification settings with exception $e")
                // The list is left as it was before the toggle, so the screen keeps showing the
                // old values.
                _settingsFlow.value = _settingsFlow.value.copy(
                    error = e.parseDisplayError()
                )
            }
        }
    }

    override fun onDismissError() {
        _settingsFlow.value = _settingsFlow.value.copy(error = null)
    }
}
