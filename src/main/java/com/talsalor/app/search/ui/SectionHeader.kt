/*
 * Shows one section's title in bold at 22sp, with an optional "See All" text button, in one
 * vertically centred row.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talsalor.app.search.model.ReelSection

/**
 * Heading row for a search section, with an optional "See All" button that
 * reports the section back to [onSeeAllClick].
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    section: ReelSection,
    showSeeAll: Boolean = false,
    onSeeAllClick: (ReelSection) -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title has weight 1f, so it fills the width the button leaves and pushes the button
        // to the row's end.
        Text(
            text = section.displayName,
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp,
            modifier = Modifier.weight(1f),
        )
        // When false, the row holds only the title.
        if (showSeeAll) {
            // The callback gets this header's own section, so the caller can tell which section
            // was tapped.
            TextButton(onClick = { onSeeAllClick(section) }) {
                Text(text = "See All")
            }
        }
    }
}
