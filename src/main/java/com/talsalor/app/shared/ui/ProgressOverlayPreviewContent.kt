package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * Main preview component that contains the ProgressOverlay
 */
@Composable
internal fun ProgressOverlayPreviewContent() {
    // State that will be updated after 0.5 seconds
    var showContent by remember { mutableStateOf(false) }
    // Starts true so the overlay shows on the first frame.
    var isLoading by remember { mutableStateOf(true) }

    // Launch effect to simulate loading delay
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when entering composition, not on recomposition, so the
        // overlay switches off 500 ms after first display.
        delay(500) // Wait for 0.5 seconds
        isLoading = false
        showContent = true
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ProgressOverlay(isLoading = isLoading) {
            Text("Loading...")
        }
    }
}
