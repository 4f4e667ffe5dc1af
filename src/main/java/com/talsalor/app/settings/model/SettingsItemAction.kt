/*
 * A sealed set of the three things a settings entry can do: open an external address picked by
 * key, move to a TalsalorDestination, or pass a SettingsViewModelAction on.
 */
package com.talsalor.app.settings.model

import com.talsalor.app.shared.ui.route.TalsalorDestination

sealed class SettingsItemAction {
    data class NavigateToExternalUrl(
        val uriKey: SettingsViewModelUriKey,
    ) : SettingsItemAction()

    data class NavigateToScreen(
        val destination: TalsalorDestination,
    ) : SettingsItemAction()

    data class PerformActionFromViewModel(
        val settingsViewModelAction: SettingsViewModelAction,
    ) : SettingsItemAction()
}
