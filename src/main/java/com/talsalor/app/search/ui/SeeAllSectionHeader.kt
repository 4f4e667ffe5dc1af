/*
 * Draws a full-width header bar for a "see all" view of one reel section, with a back arrow button
 * followed by the section's display name in bold. Pressing the button sends BackClick to the
 * caller's event handler, and the header keeps no state of its own.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun SeeAllSectionHeader(section: ReelSection, onSearchUiEvent: (SearchUiEvent) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(TalsalorTheme.bgInset),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        IconButton(
            onClick = { onSearchUiEvent(BackClick) },
            content = { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "Go back") },
        )
        Text(
            text = section.displayName,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f)
        )
    }
}
