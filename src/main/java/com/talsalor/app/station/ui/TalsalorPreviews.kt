package com.talsalor.app.station.ui

import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * Previews a composable in the light and the dark theme.
 */
@PreviewLightDark
annotation class TalsalorPreviews
