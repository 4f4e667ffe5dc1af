/*
 * Keeps two remembered flags and renders ProgressOverlayWithCompletion inside a plain Box, passing
 * empty content and an empty onComplete callback.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun ComposableSingletonsProgressOverlayWithCompletionLambda1328784476() {
  // Nothing here reassigns either flag, so the overlay always receives isLoading true and
  // isComplete false.
  var isComplete by remember { mutableStateOf(false) }
  var isLoading by remember { mutableStateOf(true) }
  Box(modifier = Modifier) {
    ProgressOverlayWithCompletion(
        isLoading = isLoading,
        isComplete = isComplete,
            content = { },
            onComplete = { },
    )
  }
}
