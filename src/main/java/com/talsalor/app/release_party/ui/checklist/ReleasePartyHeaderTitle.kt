/*
 * Shows a shop title above a party title in a centred column spanning the full width, with the
 * party title in a smaller, muted style beneath it.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun ReleasePartyHeaderTitle(
    modifier: Modifier = Modifier,
    shopTitle: String,
    partyTitle: String,
) {
    // fillMaxWidth gives the column the whole width, so the titles stay centred when one of them
    // wraps, since both the column alignment and TextAlign centre them; spacedBy leaves 4dp
    // between the two texts.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = shopTitle,
            style = typography.headlineMedium,
            textAlign = TextAlign.Center,
        )
        Text(
            text = partyTitle,
            color = TalsalorTheme.fgMuted,
            style = typography.titleSmall,
            textAlign = TextAlign.Center,
        )
    }
}
