/*
 * Shows ProgressOverlayWithCompletion around an empty Surface, starting as loading and switching
 * to complete half a second after entering composition.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun ComposableSingletonsProgressOverlayWithCompletionLambda966142595() {
  var isComplete by remember { mutableStateOf(false) }
  var isLoading by remember { mutableStateOf(true) }
  // Switches the overlay from loading to complete after a short delay
  LaunchedEffect(Unit) {
    // Keyed on Unit, this runs once per entry into composition; leaving before 500 ms cancels it
    // and leaves the flags unchanged.
    delay(500)
    isLoading = false
    // These state writes trigger a recomposition that passes the new pair to the overlay.
    isComplete = true
  }
  Box(modifier = Modifier) {
    ProgressOverlayWithCompletion(
        isLoading = isLoading,
        isComplete = isComplete,
            content = { Surface { } },
            onComplete = { },
    )
  }
}
