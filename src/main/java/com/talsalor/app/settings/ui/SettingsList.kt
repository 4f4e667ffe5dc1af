/*
 * Renders a vertically scrollable list of settings entries, each shown as a clickable text row in
 * the item's own color with a hairline divider below it. The list ends with the app and device
 * information block, and taps are passed back through onItemClick with the tapped item.
 */
package com.talsalor.app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.settings.model.SettingsItem
import com.talsalor.app.theme.TalsalorTheme

/**
 * onItemClick defaults to a no-op, so rows stay clickable even when the caller handles nothing.
 */
@Composable
fun SettingsList(
    modifier: Modifier = Modifier,
    onItemClick: (SettingsItem) -> Unit = {},
    settingsItems: List<SettingsItem>,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list renders only the information block.
        settingsItems.forEach {
            Text(
                text = it.name,
                color = it.textColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(it) }
                    .padding(top = 16.dp, bottom = 16.dp)
            )
            Divider(
                thickness = Dp.Hairline,
                color = TalsalorTheme.borderSubtle
            )
        }
        // This start padding adds to the Column's 16dp, so the block sits 32dp in from the list's
        // edge.
        AppAndDeviceInformation(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 24.dp, start = 16.dp, end = 16.dp))
    }
}
