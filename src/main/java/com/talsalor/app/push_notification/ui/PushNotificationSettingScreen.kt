/*
 * Shows the push notification settings as a list of rows with on/off switches, each backed by
 * state from the view model. The screen collects the view model's settings state, asks it to fetch
 * settings once when it enters composition, and hands the error and loading flags to
 * TalsalorScreen. Each setting becomes a row whose switch reports the new status back to the view
 * model together with that setting. The view model then publishes new state, which redraws the
 * list.
 */
package com.talsalor.app.push_notification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.push_notification.model.business.PushNotificationSetting
import com.talsalor.app.push_notification.view_model.PushNotificationSettingsViewModel
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun PushNotificationsSettingScreen(
    model: PushNotificationSettingsViewModel = hiltViewModel(),
    onBackButtonClick: () -> Unit = {},
) {
    // Called with no initial value, so settingsFlow must be a StateFlow; each new emission
    // recomposes the screen with the latest list, error and loading flags.
    val settings by model.settingsFlow.collectAsState()
    // The Unit key makes the fetch run once when the screen enters composition, not on every
    // recomposition; leaving and re-entering composition fetches again.
    LaunchedEffect(Unit) {
        model.fetchPushNotificationsSettings()
    }

    TalsalorMaterialTheme {
        Scaffold(
            topBar = {
                HeaderWithNavigation(stringResource(R.string.settings_notifications), {
                    onBackButtonClick()
                })
            }
        ) { paddingValues ->
            TalsalorScreen(
                error = settings.error,
                onDismissError = model::onDismissError,
                loading = settings.isLoading,
            ) {
                LazyColumn(
                    modifier = Modifier
                        .padding(paddingValues)
                ) {
                    // Items are not keyed, so rows are matched by position; each toggle lambda
                    // captures its own row's setting.
                    items(settings.list) { setting ->
                        PushNotificationSettingItem(setting) { status ->
                            model.updatePushNotificationSetting(setting, status)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PushNotificationSettingItem(
    setting: PushNotificationSetting,
    onToggle: (Boolean) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 0.8f and 0.2f weights give the text column 80% and the switch box 20% of the row
        // width left after the 16dp padding.
        Column(
            modifier = Modifier.weight(0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = setting.header,
                color = TalsalorTheme.fgDefault,
            )
            Text(
                text = setting.example, fontSize = 12.sp,
                color = TalsalorTheme.fgMuted,
            )
        }
        Box(modifier = Modifier.weight(0.2f), contentAlignment = Alignment.TopStart) {
            // The switch is driven by setting.status, so it only appears flipped after the view
            // model emits a list holding the new status.
            Switch(
                modifier = Modifier.align(Alignment.CenterEnd),
                checked = setting.status,
                onCheckedChange = onToggle,
            )
        }
    }
}
