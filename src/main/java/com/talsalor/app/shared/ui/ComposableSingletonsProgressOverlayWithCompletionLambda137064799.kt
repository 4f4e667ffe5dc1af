/*
 * Draws an empty Material 3 Surface with nothing inside it.
 */
package com.talsalor.app.shared.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun ComposableSingletonsProgressOverlayWithCompletionLambda137064799() {
  Surface {
  }
}
