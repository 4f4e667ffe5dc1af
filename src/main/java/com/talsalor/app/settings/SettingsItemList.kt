/*
 * Builds the ordered list of settings rows, each pairing a localized label with one of three
 * action kinds: opening an in-app destination, opening an external URL picked by a
 * SettingsViewModelUriKey, or running a SettingsViewModelAction. Only the in-app destinations map
 * to routes registered in the settings navigation graph. URL and view-model actions carry just a
 * key or enum value, so whoever handles the row resolves them.
 */
package com.talsalor.app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.settings.model.SettingsItem
import com.talsalor.app.settings.model.SettingsItemAction
import com.talsalor.app.settings.model.SettingsViewModelAction
import com.talsalor.app.settings.model.SettingsViewModelUriKey
import com.talsalor.app.settings.route.PushNotificationsSettingsDestination
import com.talsalor.app.settings.route.StreamingServiceSettingsDestination
import com.talsalor.app.settings.route.SubscriptionSettingsDestination
import com.talsalor.app.theme.TalsalorTheme

/**
 * Must be called from composition because stringResource reads resources through the current
 * composition, so labels follow the active locale. Rows keep the order written here. Only the
 * logout row sets textColor, using the theme's danger color; every other row keeps SettingsItem's
 * default.
 */
@Composable
fun settingsItemList(): List<SettingsItem> = listOf(
    SettingsItem(
        name = stringResource(R.string.settings_streaming_service),
        action = SettingsItemAction.NavigateToScreen(StreamingServiceSettingsDestination)
    ),
    SettingsItem(
        name = stringResource(R.string.settings_notifications),
        action = SettingsItemAction.NavigateToScreen(PushNotificationsSettingsDestination)
    ),
    SettingsItem(
        name = stringResource(R.string.settings_subscription),
        action = SettingsItemAction.NavigateToScreen(SubscriptionSettingsDestination)
    ),
    SettingsItem(
        name = stringResource(R.string.settings_purchases),
        action = SettingsItemAction.NavigateToExternalUrl(SettingsViewModelUriKey.PURCHASES)
    ),
    SettingsItem(
        name = stringResource(R.string.settings_privacy_policy),
        action = SettingsItemAction.NavigateToExternalUrl(SettingsViewModelUriKey.PRIVACY_POLICY)
    ),
    SettingsItem(
        name = stringResource(R.string.settings_terms_and_conditions),
        action = SettingsItemAction.NavigateToExternalUrl(SettingsViewModelUriKey.TERMS_AND_CONDITIONS)
    ),
    SettingsItem(
        name = stringResource(R.string.settings_report_a_bug),
        action = SettingsItemAction.PerformActionFromViewModel(SettingsViewModelAction.BUG_REPORT)
    ),
    SettingsItem(
        name = stringResource(R.string.settings_submit_feedback),
        action = SettingsItemAction.PerformActionFromViewModel(SettingsViewModelAction.BUG_REPORT)
    ),
    SettingsItem(
        name = stringResource(R.string.settings_logout),
        action = SettingsItemAction.PerformActionFromViewModel(SettingsViewModelAction.LOGOUT),
        textColor = TalsalorTheme.fgDanger
    )
)
