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

@Composable
fun settingsItemList(): List<SettingsItem> = listOf(
    SettingsItem(
        itemName = stringResource(R.string.settings_streaming_service),
        itemAction = SettingsItemAction.NavigateToScreen(StreamingServiceSettingsDestination)
    ),
    SettingsItem(
        itemName = stringResource(R.string.settings_notifications),
        itemAction = SettingsItemAction.NavigateToScreen(PushNotificationsSettingsDestination)
    ),
    SettingsItem(
        itemName = stringResource(R.string.settings_subscription),
        itemAction = SettingsItemAction.NavigateToScreen(SubscriptionSettingsDestination)
    ),
    SettingsItem(
        itemName = stringResource(R.string.settings_purchases),
        itemAction = SettingsItemAction.NavigateToExternalUrl(SettingsViewModelUriKey.PURCHASES)
    ),
    SettingsItem(
        itemName = stringResource(R.string.settings_privacy_policy),
        itemAction = SettingsItemAction.NavigateToExternalUrl(SettingsViewModelUriKey.PRIVACY_POLICY)
    ),
    SettingsItem(
        itemName = stringResource(R.string.settings_terms_and_conditions),
        itemAction = SettingsItemAction.NavigateToExternalUrl(SettingsViewModelUriKey.TERMS_AND_CONDITIONS)
    ),
    SettingsItem(
        itemName = stringResource(R.string.settings_report_a_bug),
        itemAction = SettingsItemAction.PerformActionFromViewModel(SettingsViewModelAction.BUG_REPORT)
    ),
    SettingsItem(
        itemName = stringResource(R.string.settings_submit_feedback),
        itemAction = SettingsItemAction.PerformActionFromViewModel(SettingsViewModelAction.BUG_REPORT)
    ),
    SettingsItem(
        itemName = stringResource(R.string.settings_logout),
        itemAction = SettingsItemAction.PerformActionFromViewModel(SettingsViewModelAction.LOGOUT),
        itemNameTextColor = TalsalorTheme.fgDanger,
        itemLeadingIconPainter = null
    )
)
