/*
 * Draws one tappable row for a direct-message suggestion, with the account's avatar thumbnail
 * followed by its name. A thin divider sits along the row's bottom edge. The caller's modifier
 * goes on the outer box, and the click handler goes on the inner row.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.directmessages.model.DirectMessageSuggestion
import com.talsalor.app.shared.ui.Avatar

@Composable
fun DirectMessageSuggestionItem(
  modifier: Modifier = Modifier,
  suggestion: DirectMessageSuggestion,
  onClick: () -> Unit
) {
  // The box lets the divider overlay the row's bottom edge, so the divider adds no height to the
  // item.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // Because clickable comes before fillMaxWidth, the tap target is the whole full-width row, not
    // just the avatar and text.
    Row(
      modifier = Modifier
        .clickable(onClick = onClick)
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The 16dp padding on every side makes the 40dp avatar take a 72dp square slot.
      Avatar(
        url = suggestion.account.imageThumbnail?.url,
        modifier = Modifier.padding(16.dp),
        size = 40.dp
      )

      Text(
        text = suggestion.account.name,
        style = MaterialTheme.typography.bodyLarge
      )
    }

    // The divider starts 16dp in, so it runs under the avatar's padded slot to the far edge.
    Divider(
      modifier = Modifier
        .padding(start = 16.dp)
        .fillMaxWidth()
        .align(Alignment.BottomCenter),
      thickness = 1.dp
    )
  }
}
