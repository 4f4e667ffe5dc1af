package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme

/**
 * Indeterminate bar shown at the end of a list while its next page loads.
 */
@Composable
fun SobLinearProgressIndicatorListComponent() {
    LinearProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = TalsalorTheme.fgAccent,
        trackColor = TalsalorTheme.bgMuted,
    )
}
