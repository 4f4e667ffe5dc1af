/*
 * A composable that shows two muted lines of label text in a column, stacked from the top and
 * centered across: a fixed app version line, then the device maker, model and Android release read
 * from Build.
 */
package com.talsalor.app.settings.ui

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun AppAndDeviceInformation(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The version and build number are a literal string, not read from the installed package.
        Text(
            text = "App version 2025.11.25 (Build 287)",
            style = typography.labelMedium,
            color = TalsalorTheme.fgMuted
        )

        // The three Build values are joined with single spaces, with the word Android before the
        // release, for example a maker, a model, then Android 14.
        Text(
            text = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}",
            style = typography.labelMedium,
            color = TalsalorTheme.fgMuted
        )
    }
}
