/*
 * Shows a centered, full-width progress spinner for pagination only once loading has run longer
 * than a delay, so short loads cause no flicker. The state flag is set from a keyed effect.
 */
package com.talsalor.app.shared.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun PaginationIndicatorWithDelayedShowing(
    isPaginating: Boolean,
    delay: Duration = 500.milliseconds
) {
    var shouldShow by remember { mutableStateOf(false) }

    // The effect restarts whenever isPaginating changes, which cancels any pending delay. With the
    // default 500 ms, a load that ends after 300 ms never shows the spinner.
    LaunchedEffect(isPaginating) {
        if (isPaginating) {
            delay(delay)
            shouldShow = true
        } else {
            // Hides the spinner at once when loading stops, without waiting.
            shouldShow = false
        }
    }

    if (shouldShow) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
