/*
 * Shows an account name with labels and, when a timestamp is given, a muted relative-time text
 * after them that is recomposed each minute.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.theme.transparentWhite60
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

@Composable
fun AccountNameWithLabelsAndWithUpdatingTimestamp(
  name: String,
  labels: @Composable RowScope.() -> Unit,
  timestamp: Long? = null,
) {
  // Reset whenever timestamp changes; this copy, not the parameter, is what the ticking effect
  // mutates.
  val intervalTimestamp = remember(timestamp) { mutableStateOf(timestamp) }

  // Nudges the stored value once a minute so the relative timestamp text is recomposed.
  LaunchedEffect(timestamp) {
    if (intervalTimestamp.value == null) return@LaunchedEffect
    delay(1.minutes)
    do {
      // Adding 1 changes the state value and forces the text to recompute, e.g. 1000 becomes 1001.
      intervalTimestamp.value = intervalTimestamp.value?.let { it + 1 }
      if (intervalTimestamp.value == null) return@LaunchedEffect
      delay(1.minutes)
    } while (true)
  }

  AccountNameWithLabels(name = name) {
    labels()

    // A null timestamp renders no time text, only the name and labels.
    intervalTimestamp.value?.let {
      Text(
        text = toRelativeTimestamp(it),
        color = transparentWhite60,
        style = MaterialTheme.typography.labelSmall,
      )
    }
  }
}
