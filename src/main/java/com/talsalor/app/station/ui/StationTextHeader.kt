/*
 * Stacks a bold title over a muted description, both centered horizontally on the theme's inset
 * background. The title may wrap onto several lines, but the description is cut to one line with
 * an ellipsis.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun LiveContentTextHeader(modifier: Modifier = Modifier, title: String, description: String) {
    // Padding comes before background, so the 16dp horizontal margin stays outside the
    // inset-colored area.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(TalsalorTheme.bgInset)
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        // maxLines = 1 with ellipsis overflow keeps a long description from growing the header's
        // height.
        Text(
            text = description,
            color = TalsalorTheme.fgMuted,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
