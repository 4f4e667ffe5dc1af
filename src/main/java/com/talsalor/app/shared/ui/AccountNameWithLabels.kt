/*
 * Lays out an account name in bold label-large text, then caller-supplied labels, in one row
 * spaced 4 dp apart and centred vertically.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun AccountNameWithLabels(
  name: String,
  labels: @Composable RowScope.() -> Unit,
) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = name,
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.labelLarge,
    )
    // Labels run in the same RowScope, so they follow the name and share its spacing and
    // alignment.
    labels()
  }
}
